/*
 * Holds no state of its own; the merged base keeps the mappers the constructor registers.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name. It merges the app's mapper, which brings in the
 * library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new tech.lorvanor.matjar.DataBinderMapperImpl());
    }
}
