package app.camera;

import androidx.camera.core.ExtendableBuilder;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.ReadableConfig;

public class OptionsConfig implements ReadableConfig {
    private final Config config;

    public OptionsConfig(Config config){
        this.config = config;
    }

    @Override
    public Config getConfig() {
        return this.config;
    }

    /** An {@link ExtendableBuilder} implementation for building {@link OptionsConfig} objects. */
    public static final class Builder implements ExtendableBuilder<OptionsConfig> {
        /**
         * Creates a {@link Builder} by copying the capture request options from the given config.
         *
         * <p>The priority of the copied options is preserved.
         *
         * @param config The {@link Config} to copy options from.
         * @return The new {@link Builder}.
         */
        public static Builder fromConfig(Config config) {
            Builder builder = new Builder();
            // Only options whose id starts with this prefix are copied. All others are left out.
            config.findOptions(
                    "camera2.captureRequest.option.",
                    option -> copyOption(builder, config, option));

            return builder;
        }

        /**
         * This returns true so the search goes on to the next matching option.
         */
        private static boolean copyOption(Builder builder,
                                          Config config,
                                          Config.Option option) {
            // Each option keeps its original priority, so conflicts resolve the same way as in the
            // source.
            builder.getMutableConfig().insertOption(option,
                    config.getOptionPriority(option),
                    config.retrieveOption(option));

            return true;
        }

        /**
         * Each builder has its own bundle. getMutableConfig hands out this live bundle, so edits
         * through it go into what build uses.
         */
        private final MutableOptionsBundle optionsBundle = MutableOptionsBundle.create();

        @Override
        public MutableConfig getMutableConfig() {
            return optionsBundle;
        }

        /** Builds an {@link OptionsConfig} from the current state of the builder. */
        public OptionsConfig build() {
            return new OptionsConfig(OptionsBundle.from(optionsBundle));
        }
    }

}
