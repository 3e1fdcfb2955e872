package androidx.databinding;

/**
 * Mapper that DataBindingUtil creates at start-up. It joins the app's layout mapper, which in turn
 * lists the library adapters' mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.sr.raadan.DataBinderMapperImpl());
    }
}
