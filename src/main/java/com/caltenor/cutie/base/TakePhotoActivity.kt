/*
 * Base activity that adds gallery picking and camera capture, with optional cropping and
 * compression, through the TakePhoto library. One TakePhoto instance is built lazily by
 * getTakePhoto and wrapped by TakePhotoInvocationHandler, so its calls pass through invoke() for
 * permission checks. Each public entry point first applies the compression and option settings to
 * that instance, then starts the library call. Activity result, create, save-state and permission
 * callbacks are forwarded to the instance or to PermissionManager. The TakeResultListener result
 * methods are left to subclasses.
 */
package com.caltenor.cutie.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import com.caltenor.cutie.presenter.BasePresenter
import org.devio.takephoto.app.TakePhoto
import org.devio.takephoto.app.TakePhotoImpl
import org.devio.takephoto.compress.CompressConfig
import org.devio.takephoto.model.CropOptions
import org.devio.takephoto.model.InvokeParam
import org.devio.takephoto.model.LubanOptions
import org.devio.takephoto.model.TContextWrap
import org.devio.takephoto.model.TakePhotoOptions
import org.devio.takephoto.permission.InvokeListener
import org.devio.takephoto.permission.PermissionManager
import org.devio.takephoto.permission.TakePhotoInvocationHandler
import org.devio.takephoto.uitl.TUriParse

abstract class TakePhotoActivity<T : BasePresenter<*>> : BaseActivity<T>(), TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Built on the first getTakePhoto call and reused, so every entry point and every lifecycle
     * callback works on the same instance.
     */
    private var takePhoto: TakePhoto? = null
    /**
     * Set only when invoke() gets WAIT, so onRequestPermissionsResult can hand the held call back
     * to PermissionManager once the user answers.
     */
    private var pendingInvokeParam: InvokeParam? = null
    /**
     * Temp Uri of the most recent camera target, made from the file path by TUriParse.
     */
    private var imageUri: Uri? = null
    /**
     * Default crop sizes, reached only through the open getters, so a subclass changes the crop by
     * overriding getCropWidth or getCropHeight.
     */
    private var cropWidth = 450
    private var cropHeight = 720

    /**
     * X values come from getCropHeight and Y values from getCropWidth, so with the defaults the
     * aspect is 720:450 and the output is 720 by 450; the library's own cropper is not used.
     */
    protected fun getCropOptions(): CropOptions {
        val builder = CropOptions.Builder()
        builder.setAspectX(getCropHeight())
        builder.setAspectY(getCropWidth())
        builder.setOutputX(getCropHeight())
        builder.setOutputY(getCropWidth())
        builder.setWithOwnCrop(false)
        return builder.create()
    }

    open fun getCropWidth(): Int {
        return cropWidth
    }

    /**
     * The handler is given this activity as InvokeListener and wraps a TakePhotoImpl that reports
     * results back to this activity; bind's result is cast to TakePhoto.
     */
    fun getTakePhoto(): TakePhoto {
        if (takePhoto == null) {
            takePhoto = TakePhotoInvocationHandler.of(this).bind(TakePhotoImpl(this, this)) as TakePhoto
        }
        return takePhoto as TakePhoto
    }

    open fun getCropHeight(): Int {
        return cropHeight
    }

    fun pickFromGallery() {
        pickImage(1)
    }

    fun pickFromGalleryWithCrop() {
        configCompress(getTakePhoto())
        configTakePhotoOption(getTakePhoto())
        // The first argument is the largest number of images to pick, here 1.
        getTakePhoto().onPickMultipleWithCrop(1, getCropOptions())
    }

    fun takePhoto() {
        // The file is placed under temp on external storage and named by the current time in
        // milliseconds, so each call gets a new name.
        val storageDir = Environment.getExternalStorageDirectory()
        takePhotoToPath(storageDir.absolutePath + "/temp/" + System.currentTimeMillis() + ".jpg")
    }

    fun takePhotoWithCrop() {
        val storageDir = Environment.getExternalStorageDirectory()
        imageUri = TUriParse.getTempUri(this, storageDir.absolutePath + "/temp/" + System.currentTimeMillis() + ".jpg")
        configCompress(getTakePhoto())
        configTakePhotoOption(getTakePhoto())
        getTakePhoto().onPickFromCaptureWithCrop(imageUri, getCropOptions())
    }

    /**
     * PermissionManager checks the permissions needed by the library method about to run; on WAIT
     * a request is pending, and the call is held for the result.
     */
    override fun invoke(invokeParam: InvokeParam): PermissionManager.TPermissionType {
        val permissionType = TContextWrap.of(this)
        val methodType = invokeParam.method
        val invoker = PermissionManager.checkPermission(permissionType, methodType)
        if (PermissionManager.TPermissionType.WAIT == invoker) {
            pendingInvokeParam = invokeParam
        }
        return invoker
    }

    /**
     * Luban limits are 1920 high, 1080 wide and 2 * 1024 * 1024 = 2,097,152 bytes;
     * enableReserveRaw(false) keeps no raw copy.
     */
    protected fun configCompress(takePhotoInstance: TakePhoto) {
        val builder = LubanOptions.Builder()
        builder.setMaxHeight(1920)
        builder.setMaxWidth(1080)
        builder.setMaxSize(1024 * 1024 * 2)
        val compressConfig = CompressConfig.ofLuban(builder.create())
        compressConfig.enableReserveRaw(false)
        takePhotoInstance.onEnableCompress(compressConfig, false)
    }

    protected fun configTakePhotoOption(takePhotoInstance: TakePhoto) {
        val builder = TakePhotoOptions.Builder()
        builder.setCorrectImage(true)
        takePhotoInstance.setTakePhotoOptions(builder.create())
    }

    /**
     * type is passed to onPickMultiple as the image limit; pickFromGallery passes 1.
     */
    fun pickImage(type: Int) {
        configCompress(getTakePhoto())
        configTakePhotoOption(getTakePhoto())
        getTakePhoto().onPickMultiple(type)
    }

    fun takePhotoToPath(path: String) {
        imageUri = TUriParse.getTempUri(this, path)
        configCompress(getTakePhoto())
        configTakePhotoOption(getTakePhoto())
        getTakePhoto().onPickFromCapture(imageUri)
    }

    /**
     * The library sees the result first, then the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The instance exists and gets the saved state before the base onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        getTakePhoto().onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // pendingInvokeParam is passed as it stands and may be null if no call was held.
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), pendingInvokeParam, this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the library's state, which onCreate hands back through getTakePhoto().onCreate.
        getTakePhoto().onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }
}
