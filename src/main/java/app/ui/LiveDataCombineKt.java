/*
 * Builds MediatorLiveData values that recompute a function over two, three or four LiveData
 * sources. combine, combine3 and combine4 recompute whenever any source emits. They put the new
 * value in that source's slot and read the other sources with getValue, so a source that has not
 * emitted yet arrives as null. zip waits until both of its values are non-null. The private
 * helpers are the per-source callbacks. A result follows its sources only while it has an active
 * observer, because MediatorLiveData subscribes to sources only then.
 */
package app.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java9.util.function.BiFunction;

import kotlin.jvm.internal.Intrinsics;

public final class LiveDataCombineKt {
   public static final LiveDataCombineKt INSTANCE = new LiveDataCombineKt();

   private LiveDataCombineKt() {
   }

   /**
    * Example: data1 emits true while data2 has no value, so biFun gets (true, null). When data2
    * later emits false, biFun gets (true, false). Every result is set, with no check for repeated
    * values.
    */
   public static final <X, Y, O> LiveData<O> combine(LiveData<X> data1, LiveData<Y> data2, BiFunction<X, Y, O> biFun) {
      Intrinsics.checkNotNullParameter(data1, "data1");
      Intrinsics.checkNotNullParameter(data2, "data2");
      Intrinsics.checkNotNullParameter(biFun, "biFun");
      MediatorLiveData<O> result = new MediatorLiveData<>();
      // On first activation, each source that already holds a value calls its callback in the
      // order added. With both sources set, biFun runs twice and only the second call sees both
      // values.
      result.addSource(data1, value -> combineFirst(result, biFun, data2, value));
      result.addSource(data2, value -> combineSecond(result, biFun, data1, value));
      return result;
   }

   /**
    * Same pattern as combine with four slots; quadFun must accept null in any slot whose source is
    * still unset.
    */
   public static final <X, Y, Z, A, O> LiveData<O> combine4(LiveData<X> data1, LiveData<Y> data2, LiveData<Z> data3,
         LiveData<A> data4, QuadFunction<X, Y, Z, A, O> quadFun) {
      Intrinsics.checkNotNullParameter(data1, "data1");
      Intrinsics.checkNotNullParameter(data2, "data2");
      Intrinsics.checkNotNullParameter(data3, "data3");
      Intrinsics.checkNotNullParameter(data4, "data4");
      Intrinsics.checkNotNullParameter(quadFun, "quadFun");
      MediatorLiveData<O> result = new MediatorLiveData<>();
      // target is the same object as result; the callbacks capture this alias.
      MediatorLiveData<O> target = result;
      result.addSource(data1, value -> combine4First(target, quadFun, data2, data3, data4, value));
      result.addSource(data2, value -> combine4Second(target, quadFun, data1, data3, data4, value));
      result.addSource(data3, value -> combine4Third(target, quadFun, data1, data2, data4, value));
      result.addSource(data4, value -> combine4Fourth(target, quadFun, data1, data2, data3, value));
      return result;
   }

   /**
    * Same pattern as combine with three slots; triFun must accept null in any slot whose source is
    * still unset.
    */
   public static final <X, Y, Z, O> LiveData<O> combine3(LiveData<X> data1, LiveData<Y> data2, LiveData<Z> data3,
         TriFunction<X, Y, Z, O> triFun) {
      Intrinsics.checkNotNullParameter(data1, "data1");
      Intrinsics.checkNotNullParameter(data2, "data2");
      Intrinsics.checkNotNullParameter(data3, "data3");
      Intrinsics.checkNotNullParameter(triFun, "triFun");
      MediatorLiveData<O> result = new MediatorLiveData<>();
      result.addSource(data1, value -> combine3First(result, triFun, data2, data3, value));
      result.addSource(data2, value -> combine3Second(result, triFun, data1, data3, value));
      result.addSource(data3, value -> combine3Third(result, triFun, data1, data2, value));
      return result;
   }

   /**
    * Callback for data1. Its new value fills the first slot, and data2 and data3 are read at call
    * time.
    */
   private static final void combine3First(MediatorLiveData result, TriFunction triFun, LiveData data2, LiveData data3, Object value) {
      Intrinsics.checkNotNullParameter(result, "$result");
      Intrinsics.checkNotNullParameter(triFun, "$triFun");
      Intrinsics.checkNotNullParameter(data2, "$data2");
      Intrinsics.checkNotNullParameter(data3, "$data3");
      result.setValue(triFun.apply(value, data2.getValue(), data3.getValue()));
   }

   /**
    * Callback for data2, which fills the middle slot.
    */
   private static final void combine3Second(MediatorLiveData result, TriFunction triFun, LiveData data1, LiveData data3, Object value) {
      Intrinsics.checkNotNullParameter(result, "$result");
      Intrinsics.checkNotNullParameter(triFun, "$triFun");
      Intrinsics.checkNotNullParameter(data1, "$data1");
      Intrinsics.checkNotNullParameter(data3, "$data3");
      result.setValue(triFun.apply(data1.getValue(), value, data3.getValue()));
   }

   /**
    * Callback for data3, which fills the last slot.
    */
   private static final void combine3Third(MediatorLiveData result, TriFunction triFun, LiveData data1, LiveData data2, Object value) {
      Intrinsics.checkNotNullParameter(result, "$result");
      Intrinsics.checkNotNullParameter(triFun, "$triFun");
      Intrinsics.checkNotNullParameter(data1, "$data1");
      Intrinsics.checkNotNullParameter(data2, "$data2");
      result.setValue(triFun.apply(data1.getValue(), data2.getValue(), value));
   }

   /**
    * Callback for data4. In every combine4 callback the argument order matches data1 to data4,
    * whichever source fired.
    */
   private static final void combine4Fourth(MediatorLiveData result, QuadFunction quadFun, LiveData data1, LiveData data2, LiveData data3, Object value) {
      Intrinsics.checkNotNullParameter(result, "$result");
      Intrinsics.checkNotNullParameter(quadFun, "$quadFun");
      Intrinsics.checkNotNullParameter(data1, "$data1");
      Intrinsics.checkNotNullParameter(data2, "$data2");
      Intrinsics.checkNotNullParameter(data3, "$data3");
      result.setValue(quadFun.apply2(data1.getValue(), data2.getValue(), data3.getValue(), value));
   }

   /**
    * Callback for data1, which fills the first of the four slots.
    */
   private static final void combine4First(MediatorLiveData result, QuadFunction quadFun, LiveData data2, LiveData data3, LiveData data4, Object value) {
      Intrinsics.checkNotNullParameter(result, "$result");
      Intrinsics.checkNotNullParameter(quadFun, "$quadFun");
      Intrinsics.checkNotNullParameter(data2, "$data2");
      Intrinsics.checkNotNullParameter(data3, "$data3");
      Intrinsics.checkNotNullParameter(data4, "$data4");
      result.setValue(quadFun.apply2(value, data2.getValue(), data3.getValue(), data4.getValue()));
   }

   /**
    * Callback for data2, which fills the second slot.
    */
   private static final void combine4Second(MediatorLiveData result, QuadFunction quadFun, LiveData data1, LiveData data3, LiveData data4, Object value) {
      Intrinsics.checkNotNullParameter(result, "$result");
      Intrinsics.checkNotNullParameter(quadFun, "$quadFun");
      Intrinsics.checkNotNullParameter(data1, "$data1");
      Intrinsics.checkNotNullParameter(data3, "$data3");
      Intrinsics.checkNotNullParameter(data4, "$data4");
      result.setValue(quadFun.apply2(data1.getValue(), value, data3.getValue(), data4.getValue()));
   }

   /**
    * Callback for data3, which fills the third slot.
    */
   private static final void combine4Third(MediatorLiveData result, QuadFunction quadFun, LiveData data1, LiveData data2, LiveData data4, Object value) {
      Intrinsics.checkNotNullParameter(result, "$result");
      Intrinsics.checkNotNullParameter(quadFun, "$quadFun");
      Intrinsics.checkNotNullParameter(data1, "$data1");
      Intrinsics.checkNotNullParameter(data2, "$data2");
      Intrinsics.checkNotNullParameter(data4, "$data4");
      result.setValue(quadFun.apply2(data1.getValue(), data2.getValue(), value, data4.getValue()));
   }

   /**
    * Callback for data1 in combine. The result is set even when data2 is still null.
    */
   private static final void combineFirst(MediatorLiveData result, BiFunction biFun, LiveData data2, Object value) {
      Intrinsics.checkNotNullParameter(result, "$result");
      Intrinsics.checkNotNullParameter(biFun, "$biFun");
      Intrinsics.checkNotNullParameter(data2, "$data2");
      result.setValue(biFun.apply(value, data2.getValue()));
   }

   /**
    * Callback for data2 in combine. The argument order stays (data1, data2).
    */
   private static final void combineSecond(MediatorLiveData result, BiFunction biFun, LiveData data1, Object value) {
      Intrinsics.checkNotNullParameter(result, "$result");
      Intrinsics.checkNotNullParameter(biFun, "$biFun");
      Intrinsics.checkNotNullParameter(data1, "$data1");
      result.setValue(biFun.apply(data1.getValue(), value));
   }

   /**
    * Unlike combine, biFun is never called while either side is null.
    */
   public static final <X, Y, O> LiveData<O> zip(LiveData<X> data1, LiveData<Y> data2, BiFunction<X, Y, O> biFun) {
      Intrinsics.checkNotNullParameter(data1, "data1");
      Intrinsics.checkNotNullParameter(data2, "data2");
      Intrinsics.checkNotNullParameter(biFun, "biFun");
      MediatorLiveData<O> result = new MediatorLiveData<>();
      result.addSource(data1, value -> zipFirst(data2, result, biFun, value));
      result.addSource(data2, value -> zipSecond(data1, result, biFun, value));
      return result;
   }

   // Only emits once both sources hold a non-null value.
   private static final void zipFirst(LiveData data2, MediatorLiveData result, BiFunction biFun, Object value) {
      Intrinsics.checkNotNullParameter(data2, "$data2");
      Intrinsics.checkNotNullParameter(result, "$result");
      Intrinsics.checkNotNullParameter(biFun, "$biFun");
      // If either side becomes null, the result keeps its last value instead of updating.
      if (value != null && data2.getValue() != null) {
         result.setValue(biFun.apply(value, data2.getValue()));
      }

   }

   /**
    * Mirror of zipFirst for data2. biFun still receives (data1, data2) in that order.
    */
   private static final void zipSecond(LiveData data1, MediatorLiveData result, BiFunction biFun, Object value) {
      Intrinsics.checkNotNullParameter(data1, "$data1");
      Intrinsics.checkNotNullParameter(result, "$result");
      Intrinsics.checkNotNullParameter(biFun, "$biFun");
      if (data1.getValue() != null && value != null) {
         result.setValue(biFun.apply(data1.getValue(), value));
      }

   }

   /**
    * Four-argument function used by combine4; its method is named apply2.
    */
   public interface QuadFunction<T, U, V, W, R> {
      R apply2(T first, U second, V third, W fourth);
   }

   /**
    * Three-argument function used by combine3.
    */
   public interface TriFunction<T, U, V, R> {
      R apply(T first, U second, V third);
   }
}
