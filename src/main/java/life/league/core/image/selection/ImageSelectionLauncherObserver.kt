/*
 * Lets a fragment get image files from the photo picker or the camera through suspend calls. In
 * onCreate, the observer registers activity-result launchers against the activity's registry, so
 * it must be added to the lifecycle before the fragment is created. The launch functions store a
 * CancellableContinuation in a shared field, and the result callbacks resume it with the files or
 * cancel it, then clear it. promptForImage shows a bottom sheet whose actions run these launch
 * functions and forward their outcome to the outer continuation.
 */
package life.league.core.image.selection

import androidx.fragment.app.Fragment
import android.Manifest
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly
import androidx.activity.result.contract.ActivityResultContracts.TakePicture
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import life.league.core.R
import life.league.core.extension.downloadContentToFiles
import life.league.core.extension.getStringIfAdded
import life.league.core.extension.getUriForFile
import life.league.core.extension.hasPermission
import life.league.core.extension.registerPermissionsRequest
import life.league.core.extension.requestPermissions
import life.league.core.util.FileUtils
import life.league.genesis.commons.extension.promptForActions
import life.league.genesis.commons.extension.showSnackbar
import life.league.genesis.commons.widget.dialog.ActionBottomSheetDialog

/**
 * Creates an [ImageSelectionLauncherObserver] for this fragment and adds it as an observer
 * of the fragment's lifecycle.
 */
fun Fragment.addImageSelectionLauncher() =
    ImageSelectionLauncherObserver(this).also { lifecycle.addObserver(it) }

class ImageSelectionLauncherObserver(private val fragment: Fragment) : DefaultLifecycleObserver {
    /**
     * Only one pending request is tracked: each launch overwrites this field, and every result
     * path resumes or cancels it and then sets it to null.
     */
    internal var continuation: CancellableContinuation<List<File>>? = null

    private lateinit var registry: ActivityResultRegistry

    private lateinit var selectImage: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var selectMultipleImages: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var takePicture: ActivityResultLauncher<Uri>

    /**
     * Set just before the camera launches, and read back in the takePicture callback to build the
     * result list.
     */
    private var imageFile: File? = null

    override fun onCreate(owner: LifecycleOwner) {
        // Registering with the owner ties each launcher to the owner's lifecycle, and the fixed
        // keys identify the launchers within the activity's registry.
        registry = fragment.requireActivity().activityResultRegistry

        fragment.registerPermissionsRequest()
        selectImage =
            registry.register("selectImage", owner, PickVisualMedia()) { uri ->
                if (uri != null) {
                    fragment.context?.let { ctx ->
                        fragment.viewLifecycleOwner.lifecycleScope.launch {
                            // The picked content URI is copied into files within the view
                            // lifecycle scope before the waiting caller is resumed.
                            val contentFiles = listOf(uri).downloadContentToFiles(ctx)

                            continuation?.resume(contentFiles)
                            continuation = null
                        }
                    }
                } else {
                    // A null uri means nothing was picked: a snackbar is shown and the pending
                    // caller is cancelled, so its suspend call throws CancellationException.
                    fragment.activity?.showSnackbar(
                        fragment.requireView(),
                        fragment.getStringIfAdded(R.string.core_select_photo_error)
                    )
                    continuation?.cancel()
                    continuation = null
                }
            }

        selectMultipleImages =
            registry.register("selectMultipleImages", owner, PickMultipleVisualMedia()) { uris ->
                fragment.context?.let { ctx ->
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        // The multiple picker returns a list that may be empty; an empty list
                        // resumes the caller with an empty file list rather than cancelling it.
                        val contentFiles = uris.downloadContentToFiles(ctx)

                        continuation?.resume(contentFiles)
                        continuation = null
                    }
                }
            }

        takePicture =
            registry.register("takePicture", owner, TakePicture()) { success ->
                if (success) {
                    // filterNotNull turns a missing imageFile into an empty list instead of a list
                    // holding null.
                    continuation?.resume(listOf(imageFile).filterNotNull())
                    continuation = null
                } else {
                    fragment.activity?.showSnackbar(
                        fragment.requireView(),
                        fragment.getStringIfAdded(R.string.core_error_image_capture)
                    )
                    continuation?.cancel()
                    continuation = null
                }
            }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Cancels any caller still waiting when the owner is destroyed.
        continuation?.cancel()
    }

    fun photoLibraryBottomSheetAction(
        cont: Continuation<List<File>>,
        allowMultiple: Boolean,
        @DrawableRes drawableResId: Int = R.drawable.ic_picture
    ): ActionBottomSheetDialog.Action =
        ActionBottomSheetDialog.Action(
            thumbnail = ContextCompat.getDrawable(fragment.requireContext(), drawableResId),
            name = fragment.getStringIfAdded(R.string.core_pick_image)
        ) {
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                // runCatching wraps both success and failure, including cancellation of the inner
                // launch, into a Result. The outer continuation from promptForImage therefore
                // fails or succeeds exactly as launchSelectImage did.
                cont.resumeWith(runCatching { launchSelectImage(allowMultiple) })
            }
        }

    /**
     * Suspends until one of the two sheet actions resumes cont, or until the sheet's cancel
     * listener cancels it and then runs onCancel. mandatory is passed straight to
     * promptForActions.
     */
    suspend fun promptForImage(
        allowMultiple: Boolean,
        mandatory: Boolean = true,
        onCancel: (() -> Unit)? = null
    ): List<File> =
        suspendCancellableCoroutine { cont ->
            fragment.parentFragmentManager.promptForActions(
                fragment.getStringIfAdded(R.string.core_choose_an_option),
                mandatory,
                arrayOf(takePhotoBottomSheetAction(cont), photoLibraryBottomSheetAction(cont, allowMultiple)),
                cancelListener = {
                    cont.cancel()
                    onCancel?.invoke()
                }
            )
        }

    fun takePhotoBottomSheetAction(cont: Continuation<List<File>>): ActionBottomSheetDialog.Action =
        ActionBottomSheetDialog.Action(
            thumbnail = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_camera),
            name = fragment.getStringIfAdded(R.string.core_capture_image)
        ) {
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                // Same forwarding as the photo-library action, with the camera launch as the inner
                // call.
                cont.resumeWith(runCatching { launchTakePicture() })
            }
        }

    suspend fun launchSelectImage(allowMultiple: Boolean): List<File> =
        suspendCancellableCoroutine { continuation ->
            this@ImageSelectionLauncherObserver.continuation = continuation

            // The continuation is stored before the picker launches, so the registered callback
            // can find it when the result arrives.
            selectImage(allowMultiple)
        }

    /**
     * The steps are: create an output file, turn it into a URI, then launch the camera directly if
     * the CAMERA permission is held, or after the user grants it. A missing context, a null file
     * from FileUtils.createFile or a denied permission each show a snackbar and cancel the caller.
     */
    suspend fun launchTakePicture(): List<File> =
        suspendCancellableCoroutine { continuation ->
            val context = fragment.context

            if (context != null) {
                this@ImageSelectionLauncherObserver.continuation = continuation
                imageFile = FileUtils.createFile(context)
                val file = imageFile
                if (file != null) {
                    val uri = context.getUriForFile(file)
                    if (context.hasPermission(Manifest.permission.CAMERA)) {
                        takePicture.launch(uri)
                    } else {
                        fragment.requestPermissions(arrayOf(Manifest.permission.CAMERA)) { isGranted ->
                            if (isGranted) {
                                takePicture.launch(uri)
                            } else {
                                fragment.activity?.showSnackbar(
                                    fragment.requireView(),
                                    fragment.getStringIfAdded(R.string.core_error_image_capture)
                                )
                                this@ImageSelectionLauncherObserver.continuation?.cancel()
                                this@ImageSelectionLauncherObserver.continuation = null
                            }
                        }
                    }
                } else {
                    fragment.activity?.showSnackbar(
                        fragment.requireView(),
                        fragment.getStringIfAdded(R.string.core_select_photo_error)
                    )
                    this@ImageSelectionLauncherObserver.continuation?.cancel()
                    this@ImageSelectionLauncherObserver.continuation = null
                }
            } else {
                fragment.activity?.showSnackbar(
                    fragment.requireView(),
                    fragment.getStringIfAdded(R.string.core_select_photo_error)
                )
                this@ImageSelectionLauncherObserver.continuation?.cancel()
                this@ImageSelectionLauncherObserver.continuation = null
            }
        }

    private fun selectImage(allowMultiple: Boolean) {
        if (allowMultiple) {
            // Both launchers restrict the picker to images; allowMultiple only decides which
            // launcher, and therefore which callback, handles the result.
            selectMultipleImages.launch(
                PickVisualMediaRequest.Builder()
                    .setMediaType(ImageOnly)
                    .build()
            )
        } else {
            selectImage.launch(
                PickVisualMediaRequest.Builder()
                    .setMediaType(ImageOnly)
                    .build()
            )
        }
    }
}
