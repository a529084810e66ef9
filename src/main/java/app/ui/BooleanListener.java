/*
 * Declares a single callback that receives a changed boolean value.
 */
package app.ui;

public interface BooleanListener {
   void onValueChanged(boolean value);
}
