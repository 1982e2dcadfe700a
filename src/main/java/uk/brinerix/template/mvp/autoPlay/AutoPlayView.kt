package uk.brinerix.template.mvp.autoPlay

import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.base.BaseView

/**
 * The header of an autoplay option: the asset it features, played as a video or shown as an image.
 */
interface AutoPlayView : BaseView {

    /** The option and the asset its first playlist starts with (null when it has none). */
    fun displayAutoPlayContent(option: Options?, content: Contents?)

    /** The stream to play in the header. */
    fun onAutoPlayVideo(videoInfoResponse: VideoInfoResponse, content: Contents)

    /** The asset has no stream the user may play here: its image stays. */
    fun onAutoPlayVideoUnavailable(content: Contents?)
}
