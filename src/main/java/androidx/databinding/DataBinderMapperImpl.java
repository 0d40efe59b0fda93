/*
 * Registers the app's ViewBinderMapper in the constructor, and MergedDataBinderMapper then answers
 * binding lookups through it.
 */
package androidx.databinding;

/**
 * The app's entry into data binding, as the data-binding compiler generates it: DataBindingUtil asks
 * this mapper, which asks app.battery.ViewBinderMapper and the mappers that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.battery.ViewBinderMapper());
    }
}
