/*
 * Provides merge, which derives a MediatorLiveData from two sources once each has emitted at least
 * once. After that it recomputes onChange on every emission from either source, using both
 * sources' current values. Emission is tracked by flags rather than by value, so a null emission
 * counts, and the non-null checks then throw.
 */
package app.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class LiveDataMergeKt {
   // Emits only after both sources have emitted at least once.
   public static final <T, A, B> MediatorLiveData<T> merge(LiveData<A> source, LiveData<B> other,
         Function2<? super A, ? super B, ? extends T> onChange) {
      Intrinsics.checkNotNullParameter(source, "<this>");
      Intrinsics.checkNotNullParameter(other, "other");
      Intrinsics.checkNotNullParameter(onChange, "onChange");
      // New flags are made for each merge call and captured by the callbacks. They are never
      // reset, so once both are true every later emission recomputes.
      Ref.BooleanRef source1Emitted = new Ref.BooleanRef();
      Ref.BooleanRef source2Emitted = new Ref.BooleanRef();
      MediatorLiveData<T> result = new MediatorLiveData<>();
      // A local Function0 shared by both callbacks; invoke delegates to merge.
      final class MergeLambda extends Lambda implements Function0 {
         MergeLambda() {
            super(0);
         }

         public final void merge() {
            A first = source.getValue();
            B second = other.getValue();
            // Example: source emits 1 while other has not emitted yet, so only source1Emitted is
            // true and nothing is set. When other then emits 2, both flags are true and
            // onChange(1, 2) is set.
            if (source1Emitted.element && source2Emitted.element) {
               MutableLiveData target = result;
               // Both current values must be non-null here; a null from either source throws
               // NullPointerException.
               Intrinsics.checkNotNull(first);
               Intrinsics.checkNotNull(second);
               target.setValue(onChange.invoke(first, second));
            }

         }

         @Override
         public Object invoke() {
            merge();
            return Unit.INSTANCE;
         }
      }
      Function0 mergeF = new MergeLambda();
      result.addSource(source, value -> onFirstEmitted(source1Emitted, mergeF, value));
      result.addSource(other, value -> onSecondEmitted(source2Emitted, mergeF, value));
      return result;
   }

   /**
    * The flag is raised before invoking, so this emission already counts toward the both-emitted
    * check. onSecondEmitted does the same for the other source.
    */
   private static final void onFirstEmitted(Ref.BooleanRef source1Emitted, Function0 mergeF, Object value) {
      Intrinsics.checkNotNullParameter(source1Emitted, "$source1emitted");
      Intrinsics.checkNotNullParameter(mergeF, "$mergeF");
      source1Emitted.element = true;
      mergeF.invoke();
   }

   private static final void onSecondEmitted(Ref.BooleanRef source2Emitted, Function0 mergeF, Object value) {
      Intrinsics.checkNotNullParameter(source2Emitted, "$source2emitted");
      Intrinsics.checkNotNullParameter(mergeF, "$mergeF");
      source2Emitted.element = true;
      mergeF.invoke();
   }
}
