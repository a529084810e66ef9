/*
 * Lists the card kinds the dashboard can show, each tagged with a label. DashboardAdapter maps
 * each constant to a view type code and keeps EMPTY for the list header.
 */
package dashboard;

import com.velsazo.mijnstucommapp.models.config.ConfigModule;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public enum DashboardItemType {

    EMPTY("empty"),
    UPDATE_NOTIFICATION("updateNotificationDoesNotHaveClassName"),
    DEPRECATED_NOTIFICATION("deprecatedNotificationDoesNotHaveClassName"),
    TIMETABLE("timetable"),
    RESULTS("result"),
    NEWS("news"),
    ENROLLMENT_PROGRESS("enrollment_progress");

    private final String label;

    DashboardItemType(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }


    public static final Companion Companion = new Companion(null);


    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }


        private Companion() {
        }


        /**
         * Returns the item type whose label matches the module name (ignoring case), or null.
         */
        public final DashboardItemType fromConfigModule(ConfigModule module) {
            Intrinsics.checkNotNullParameter(module, "module");
            DashboardItemType[] dashboardItemTypes = DashboardItemType.values();
            int length = dashboardItemTypes.length;
            DashboardItemType dashboardItemType;
            int i = 0;
            // A linear scan in declaration order. A module named "Timetable" or "TIMETABLE" equals
            // the label "timetable" when case is ignored, so TIMETABLE is returned. A name that
            // matches no label ends the loop with null.
            while (true) {
                if (i < length) {
                    dashboardItemType = dashboardItemTypes[i];
                    if (StringsKt.equals(dashboardItemType.getLabel(), module.name(), true)) {
                        break;
                    }
                    i++;
                } else {
                    dashboardItemType = null;
                    break;
                }
            }
            return dashboardItemType;
        }
    }

}
