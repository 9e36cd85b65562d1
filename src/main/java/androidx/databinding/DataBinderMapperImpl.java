package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil instantiates by this name. It holds the app module's
 * mapper, which in turn lists the library mappers as its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.hs.shenglang.DataBinderMapperImpl());
  }
}
