/*
 * Starts Kotlin coroutines from Java through the cancellable dispatch path, resuming each
 * intercepted continuation with Unit so that it runs on its dispatcher. If creating, intercepting
 * or dispatching throws, the failure is passed to a continuation with resumeWith and then rethrown
 * unchecked through sneakyThrow, so the caller sees it as well.
 */
package coroutines;

import kotlin.Unit;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.ResultKt;
import kotlin.Result;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CoroutineLauncher {
	private static final void resumeWithException(Continuation<?> continuation, Throwable exception) {
		Result.Companion companion = Result.Companion;
		continuation.resumeWith(ResultKt.createFailure(exception));
		throw sneakyThrow(exception);
	}

	/**
	 * completion is an existing coroutine to start; exceptionTarget only receives a failure raised
	 * while starting it.
	 */
	public static final void startCoroutineCancellable(Continuation<? super Unit> completion, Continuation<?> exceptionTarget) {
		try {
			Continuation intercepted = IntrinsicsKt.intercepted(completion);
			Result.Companion companion = Result.Companion;
			DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, null);
		} catch (Throwable th) {
			resumeWithException(exceptionTarget, th);
		}
	}

	/**
	 * Builds a fresh coroutine from block, with receiver as its receiver and completion as its
	 * end, then dispatches it.
	 */
	public static final <R, T> void startCoroutine(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion, Function1<? super Throwable, Unit> onCancellation) {
		try {
			Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
			Result.Companion companion = Result.Companion;
			DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, onCancellation);
		} catch (Throwable e) {
			resumeWithException(completion, e);
		}
	}

	// Overload with default parameters
	public static void startCoroutine$default(Function2 block, Object receiver, Continuation completion, Function1 onCancellation, int i, Object o) {
		// The value 4 in mask i means onCancellation was not supplied, so i = 4 passes null and i
		// = 0 keeps the argument.
		startCoroutine(block, receiver, completion, (i & 4) != 0 ? null : onCancellation);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is unchecked and erased, so any Throwable, checked ones included, leaves here
		// undeclared.
		throw (T) thrown;
	}
}
