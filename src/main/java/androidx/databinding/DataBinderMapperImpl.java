package androidx.databinding;

/**
 * DataBindingUtil instantiates this class by name; data binding's compiler normally generates it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.alnorex.tv.live1.DataBinderMapperImpl());
    }
}
