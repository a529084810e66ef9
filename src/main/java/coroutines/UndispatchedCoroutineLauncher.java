/*
 * Runs a suspending block directly on the calling thread instead of dispatching it.
 * startUndispatchedCoroutine invokes the block with the context's thread state installed, then
 * resumes completion with the returned value, or with the failure if the block throws.
 * undispatchedResult runs the block against a ScopeCoroutine and turns the outcome into a return
 * value, the suspension marker, or a rethrown exception.
 */
package coroutines;

import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.CompletedExceptionally;

import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.ThreadContextKt;

import kotlin.ResultKt;
import kotlin.Result;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.jvm.internal.DebugProbesKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.TypeIntrinsics;

public final class UndispatchedCoroutineLauncher {
	public static final <R, T> void startUndispatchedCoroutine(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R r, Continuation<? super T> completion) {
		// The block gets the probe-wrapped continuation, and every resume below goes through that
		// same wrapper.
		Continuation probeCoroutineCreated = DebugProbesKt.probeCoroutineCreated(completion);
		Object result;
		try {
			CoroutineContext context = completion.getContext();
			// updateThreadContext installs the context's thread-local elements for the call; the
			// finally restores the previous state even when the block throws.
			Object oldState = ThreadContextKt.updateThreadContext(context, null);
			try {
				result = ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)).invoke(r, probeCoroutineCreated);
			} finally {
				ThreadContextKt.restoreThreadContext(context, oldState);
			}
		} catch (Throwable th) {
			Result.Companion companion2 = Result.Companion;
			// A throwing block completes the coroutine with that failure instead of propagating it
			// to the caller.
			probeCoroutineCreated.resumeWith(ResultKt.createFailure(th));
			return;
		}
		// COROUTINE_SUSPENDED means the block will resume the continuation later itself, so
		// resuming here would complete it twice.
		if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
			Result.Companion companion = Result.Companion;
			probeCoroutineCreated.resumeWith(result);
		}
	}

	public static final <T, R> Object undispatchedResult(ScopeCoroutine<? super T> scopeCoroutine, R r, Function2<? super R, ? super Continuation<? super T>, ? extends Object> block) {
		Object invoke;
		try {
			invoke = ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)).invoke(r, scopeCoroutine);
		} catch (Throwable th) {
			// A thrown exception becomes an exceptional state so it takes the same completion path
			// as a normal result.
			invoke = new CompletedExceptionally(th, false);
		}
		if (invoke == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
			return IntrinsicsKt.getCOROUTINE_SUSPENDED();
		}
		// makeCompletingOnce moves the scope towards completion with this value; while children
		// still run it returns COMPLETING_WAITING_CHILDREN and the caller suspends.
		Object state = scopeCoroutine.makeCompletingOnce$kotlinx_coroutines_core(invoke);
		if (state == JobSupportKt.COMPLETING_WAITING_CHILDREN) {
			return IntrinsicsKt.getCOROUTINE_SUSPENDED();
		}
		if (state instanceof CompletedExceptionally) {
			// An exceptional final state, including one built in the catch above, is rethrown
			// unchecked.
			throw sneakyThrow(((CompletedExceptionally) state).cause);
		}
		// unboxState unwraps the internal state holder to give the plain result.
		return JobSupportKt.unboxState(state);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
