/*
 * Contract a presenter drives on any screen: turn the loading state on or off, and report an
 * error.
 */
package uk.brinerix.template.mvp.base;

import uk.brinerix.template.models.dto.Error;

/**
 * What every screen shows for its presenter: a loading state and an error. Kept in Java so that
 * Kotlin views may take the error as nullable or not.
 */
public interface BaseView {

    void displayLoading(boolean isLoading);

    void onError(Error error);
}
