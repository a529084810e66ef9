package checkin;

/**
 * Passes the view model class name through id.d_2.d.
 */
public final class CheckInViewModelNameResolver implements ld.a_2 {
   public static String resolveClassName() {
      return id.d_2.d(CheckInViewModelName.getClassName());
   }
}
