/*
 * Declares one entry point for injecting dependencies into an ApiPickerFragment.
 */
package uk.brinerix.template.mvp.apiPicker;

public interface ApiPickerFragment_GeneratedInjector {
  void injectApiPickerFragment(ApiPickerFragment apiPickerFragment);
}
