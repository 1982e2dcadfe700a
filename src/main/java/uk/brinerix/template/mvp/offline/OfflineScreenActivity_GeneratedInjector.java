/*
 * One method that takes the activity whose @Inject fields are to be set; the component's
 * implementation supplies the values.
 */
package uk.brinerix.template.mvp.offline;

/**
 * The component implements this; calling it fills in the activity's injected members.
 */
public interface OfflineScreenActivity_GeneratedInjector {
  void injectOfflineScreenActivity(OfflineScreenActivity offlineScreenActivity);
}
