/*
 * Registers only the com.yy.tool mapper here. Every other module's mapper is reached through that
 * mapper's dependency list.
 */
package androidx.databinding;

/**
 * The app's merged mapper: its own layouts and, through collectDependencies, the modules'.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.yy.tool.DataBinderMapperImpl());
  }
}
