/*
 * Merged data-binding mapper that, on construction, adds the DataBinderMapperImpl from
 * ir.bratera.bratera.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ir.bratera.bratera.DataBinderMapperImpl());
  }
}
