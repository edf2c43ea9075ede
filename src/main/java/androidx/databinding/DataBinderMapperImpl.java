package androidx.databinding;

/**
 * DataBindingUtil does "new DataBinderMapperImpl()" on this class; the data binding compiler generates it in
 * the app. It chains the app's mapper, which collects the adapters' own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.torvirel.adrenox.DataBinderMapperImpl());
    }
}
