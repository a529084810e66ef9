/*
 * Registers the app's own mapper with the merged mapper on construction, so DataBindingUtil's
 * layout lookups reach the app's bindings.
 */
package androidx.databinding;

/**
 * DataBindingUtil instantiates exactly this class name; the data binding compiler generates it in
 * every app. It hands on to the app's own mapper, com.velsazo.mijnstucommapp.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.velsazo.mijnstucommapp.DataBinderMapperImpl());
    }
}
