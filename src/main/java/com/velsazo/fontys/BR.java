/*
 * Constant table of data-binding ids. Callers pass these numbers to setVariable and
 * property-change calls, and a binding acts on an id only when its layout declares a variable
 * under a name mapped to it. Because many names share one number, an id stands for a role rather
 * than a name, and the table holds no logic or state. Java copies constant int fields into the
 * classes that read them, so a changed id reaches a caller only once that caller is rebuilt.
 */
package com.velsazo.fontys;

/**
 * The app's bindable names. The ids are the numbers the compiled bindings and their callers used
 * (the tree's setVariable calls carried them as literals), so that generic callers keep working:
 * BindingViewHolder, adapters and the overlay fragment set a row's item with the id 25 and a view
 * model with the id 63 whatever the binding calls the variable, so every name a binding used for
 * that role shares the id (25: BR.item and the other item names; 63: BR.viewModel, model,
 * presenter, wizardViewModel). Names within one binding have distinct ids. A new bindable name goes
 * at the end with the next free id from 100 on.
 */
public class BR {
    /**
     * _all (0) is the data-binding id that means every property, as used when a whole observable
     * object reports a change.
     */
    public static final int _all = 0;
    /**
     * Everything mapped to 25 lands in the same slot: setVariable(BR.item, row) fills the row of a
     * layout whose variable is called news, event or contact alike.
     */
    public static final int action = 25;
    public static final int answer = 25;
    public static final int answerOption = 4;
    public static final int buddy = 25;
    public static final int building = 6;
    public static final int callback = 25;
    public static final int card = 53;
    public static final int category = 25;
    public static final int checked = 39;
    public static final int clickHandler = 43;
    public static final int completed = 21;
    public static final int config = 25;
    public static final int configModule = 25;
    public static final int contact = 25;
    public static final int content = 25;
    public static final int count = 14;
    public static final int course = 25;
    public static final int delay = 46;
    public static final int device = 25;
    public static final int dialogContent = 25;
    public static final int dynamicContent = 8;
    public static final int elevation = 61;
    public static final int enabled = 26;
    public static final int enrollmentProgress = 25;
    public static final int event = 25;
    public static final int examTitle = 25;
    public static final int expanded = 2;
    public static final int filter = 42;
    public static final int floor = 25;
    public static final int handler = 25;
    public static final int highlight = 25;
    public static final int hint = 35;
    public static final int hintColor = 34;
    public static final int icon = 37;
    public static final int info = 25;
    public static final int isFirst = 23;
    public static final int isSelected = 47;
    public static final int isToday = 20;
    public static final int issue = 25;
    public static final int item = 25;
    public static final int level = 58;
    public static final int loading = 22;
    public static final int locationDetails = 25;
    public static final int match = 25;
    public static final int member = 25;
    /**
     * model, presenter, viewModel and wizardViewModel share 63, so the BR.viewModel that
     * MvvmBaseDialogFragment sets reaches whichever of these names a layout declares.
     */
    public static final int model = 63;
    public static final int name = 25;
    public static final int news = 25;
    public static final int notification = 25;
    public static final int offset = 17;
    public static final int option = 60;
    public static final int overlayContent = 25;
    public static final int passCode = 48;
    /**
     * Shares 48 with passCode; under the distinct-id rule, a layout may declare only one of the
     * two.
     */
    public static final int passcodeItem = 48;
    public static final int position = 33;
    public static final int prediction = 25;
    public static final int presenter = 63;
    public static final int program = 25;
    public static final int progress = 25;
    public static final int progressFormatter = 64;
    public static final int progressItem = 11;
    public static final int question = 40;
    public static final int ratio = 15;
    /**
     * clickHandler, refreshAction, retryAction and toggleAction all map to 43, so a layout holds
     * at most one of them, and a caller setting any one of them fills whichever the layout has.
     */
    public static final int refreshAction = 43;
    public static final int registration = 25;
    public static final int result = 25;
    public static final int retryAction = 43;
    public static final int roomNameAndId = 25;
    public static final int scale = 18;
    public static final int searchResult = 44;
    public static final int searchText = 25;
    public static final int selected = 1;
    public static final int setting = 25;
    public static final int showDetails = 19;
    public static final int spaceRegistration = 25;
    public static final int staffMember = 25;
    public static final int step = 45;
    public static final int strokeColor = 36;
    public static final int studyProgram = 54;
    public static final int subscription = 25;
    public static final int survey = 25;
    public static final int test = 25;
    public static final int text = 25;
    public static final int threshold = 59;
    public static final int tint = 38;
    /**
     * Same id as hintColor (34), and visibility shares 36 with strokeColor; the names in each such
     * pair can never appear in one layout.
     */
    public static final int tintColor = 34;
    public static final int vacancy = 62;
    public static final int viewModel = 63;
    public static final int visibility = 36;
    public static final int visible = 49;
    public static final int wizardViewModel = 63;
    public static final int toggleAction = 43;
    public static final int onDismissClick = 32;
    public static final int maxValue = 65;
    public static final int minValue = 28;
    public static final int date = 25;
    public static final int code = 31;
    public static final int slide = 51;
    /**
     * These are the first ids past the old range, where the largest below 100 is maxValue at 65;
     * with 102 taken, the next name gets 103.
     */
    public static final int title = 100;
    public static final int backgroundColor = 101;
    public static final int textColor = 102;
}
