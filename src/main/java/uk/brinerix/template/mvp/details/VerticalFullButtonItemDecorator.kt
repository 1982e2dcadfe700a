package uk.brinerix.template.mvp.details

import uk.brinerix.template.widgets.widgets.decorators.VerticalListItemDecorator

/** Spacing between the full buttons of a vertical button list. */
class VerticalFullButtonItemDecorator(spacing: Int) : VerticalListItemDecorator(spacing, 0, 0, 0, 0)
