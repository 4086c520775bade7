/*
 * Shows a live camera preview through OpenGL: the camera writes frames into the renderer's
 * SurfaceTexture, each new frame requests a redraw, and FrameRenderer draws it on the GL thread.
 * openCamera releases any camera already open, picks preview and picture sizes from the
 * SizePicker's settings, stores them back on the SizePicker, binds the preview to the texture and
 * starts it. The first open happens in onSurfaceCreated, which also sets surfaceReady once the
 * preview dimensions are positive. After that, onPause releases the camera and onResume opens it
 * again. Drawing is skipped until surfaceReady is true.
 */
package com.lanvemex.flodfgg.ui.activity.whole.record.ui;

import android.content.Context;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Log;

import app.media.capture.video.record.camera.gl.config.SizeSettings;
import app.camera.size.SizePicker;
import app.media.capture.video.record.camera.gl.filter.FilterGroup;
import app.render.FrameRenderer;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 类说明：相机视图，依赖 GLSurfaceView 显示图像
 */
public class CameraView extends GLSurfaceView implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {

    /**
     * onSurfaceCreated and onResume both pass this to openCamera. This class never assigns it, so
     * it keeps its default of 0 unless it is set from outside.
     */
    public int cameraId;

    //预览尺寸
    public int previewWidth = 0;
    /**
     * previewWidth and previewHeight are copied from previewDimensions after each openCamera, so
     * they hold the swapped, portrait size. Both must be above 0 before surfaceReady can turn
     * true.
     */
    public int previewHeight = 0;
    //摄像机是否初始化完毕
    public boolean surfaceReady = false;

    public FrameRenderer renderer;
    public SizePicker cameraManager;

    public CameraView(Context context) {
        this(context, null);
    }

    //设置美颜级别（在 GL 线程中执行）
    public void setBeautyLevel(final int value) {
        // The change is queued instead of called directly, so the filter is changed on the GL
        // thread between draws and not on the caller's thread.
        queueEvent(new Runnable() {
            @Override
            public void run() {
                renderer.effectFilter.setBeautyLevel(value);
            }
        });
    }

    //【打开摄像头】-->选择尺寸-->setPreviewTexture-->startPreview
    public final void openCamera(int cameraId) {
        //先释放已打开的摄像头
        Camera openedCamera = this.cameraManager.camera;
        // An earlier camera is released first, because Camera.open throws while the camera is
        // still held.
        if (openedCamera != null) {
            openedCamera.stopPreview();
            this.cameraManager.camera.release();
            this.cameraManager.camera = null;
        }
        Camera camera = Camera.open(cameraId);
        this.cameraManager.camera = camera;
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();

            //预览尺寸：取第一个高度足够且比例匹配的尺寸，没有则取第一个
            List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();
            SizeSettings previewSettings = this.cameraManager.sizeSettings;
            float previewRatio = previewSettings.ratio;
            int minPreviewHeight = previewSettings.minPreviewHeight;
            Collections.sort(previewSizes, this.cameraManager.sizeComparator);
            // Example: if the sorted sizes are A, B, C and only C passes the height and ratio
            // check, the loop stops at index 2. If none pass, the loop runs to 3, which equals the
            // list size, so the first sorted size is used instead.
            int previewIndex = 0;
            for (Camera.Size size : previewSizes) {
                if (size.height >= minPreviewHeight && SizePicker.matchesRatio(size, previewRatio)) {
                    break;
                }
                previewIndex++;
            }
            this.cameraManager.previewSize = previewSizes.get(previewIndex == previewSizes.size() ? 0 : previewIndex);

            //拍照尺寸：同样的规则
            List<Camera.Size> pictureSizes = parameters.getSupportedPictureSizes();
            SizeSettings pictureSettings = this.cameraManager.sizeSettings;
            float pictureRatio = pictureSettings.ratio;
            int minPictureHeight = pictureSettings.minPictureHeight;
            Collections.sort(pictureSizes, this.cameraManager.sizeComparator);
            int pictureIndex = 0;
            for (Camera.Size size : pictureSizes) {
                if (size.height >= minPictureHeight && SizePicker.matchesRatio(size, pictureRatio)) {
                    break;
                }
                pictureIndex++;
            }
            Camera.Size chosenPicture = pictureSizes.get(pictureIndex != pictureSizes.size() ? pictureIndex : 0);
            this.cameraManager.pictureSize = chosenPicture;
            parameters.setPictureSize(chosenPicture.width, chosenPicture.height);
            Camera.Size chosenPreview = this.cameraManager.previewSize;
            parameters.setPreviewSize(chosenPreview.width, chosenPreview.height);
            // Both chosen sizes are written into the same Parameters object and applied in one
            // setParameters call.
            this.cameraManager.camera.setParameters(parameters);

            // The size is read back from the Parameters just applied. For a 1920x1080 preview the
            // stored point is (1080, 1920), so previewWidth becomes 1080 and previewHeight 1920.
            Camera.Size actualPreview = parameters.getPreviewSize();
            //宽高互换，对应竖屏方向
            this.cameraManager.previewDimensions = new Point(actualPreview.height, actualPreview.width);
        }
        this.renderer.oesFilter.setCameraId(cameraId);
        Point dimensions = this.cameraManager.previewDimensions;
        this.previewWidth = dimensions.x;
        this.previewHeight = dimensions.y;

        //绑定相机和texture
        SurfaceTexture texture = this.renderer.surfaceTexture;
        texture.setOnFrameAvailableListener(this);//-->回调函数--请求render()

        if (this.cameraManager.camera != null) {
            try {
                Log.e("hero", "----setPreviewTexture");
                this.cameraManager.camera.setPreviewTexture(texture);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Camera previewCamera = this.cameraManager.camera;
        if (previewCamera != null) {
            // startPreview follows setPreviewTexture, so frames go to the renderer's texture from
            // the first one.
            previewCamera.startPreview();//--> 开始预览
        }
    }

    //获取美颜级别值
    public int getBeautyLevel() {
        return this.renderer.effectFilter.beautyLevel;
    }

    //获取摄像头id
    public int getCameraId() {
        return this.cameraId;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Drawing waits for surfaceReady, which onSurfaceCreated sets only after a camera open has
        // produced positive preview dimensions.
        if (surfaceReady){
            renderer.onDrawFrame(gl);//–>渲染
        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        requestRender();//-->RENDERMODE_WHEN_DIRTY
    }

    @Override
    public void onResume() {
        super.onResume();
        // surfaceReady is still false before the first onSurfaceCreated, and the camera is opened
        // there instead. This branch therefore only reopens the camera after the surface is ready,
        // for example after onPause released it.
        if (this.surfaceReady) {
            openCamera(this.cameraId);//打开摄像机
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is let go while the screen is away; onResume opens it again.
        Camera camera = this.cameraManager.camera;
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            this.cameraManager.camera = null;
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        renderer.onSurfaceChanged(gl, width, height);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, javax.microedition.khronos.egl.EGLConfig config) {
        // The renderer is set up before openCamera, which then binds the camera to
        // renderer.surfaceTexture.
        this.renderer.onSurfaceCreated(gl, config);

        //【初始化-->openCamera】
        if (!this.surfaceReady) {
            openCamera(this.cameraId);
            // If the open did not produce positive dimensions, surfaceReady stays false, so
            // drawing and the reopening in onResume both stay off.
            if (!this.surfaceReady && previewWidth > 0 && previewHeight > 0) {
                this.surfaceReady = true;
            }
        }

        //同步渲染器的尺寸
        if (this.renderer.frameWidth != previewWidth || this.renderer.frameHeight != previewHeight) {
            this.renderer.frameWidth = previewWidth;
            this.renderer.frameHeight = previewHeight;
        }
    }

    //设置滤镜切换监听
    public void setOnFilterChangeListener(FilterGroup.OnFilterChangeListener listener) {
        this.renderer.setOnFilterChangeListener(listener);
    }

    //传递渲染器里的设置保存的路径
    public void setSavePath(String path) {
        this.renderer.savePath = path;
    }

    //GLSurfaceView 控制层
    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEGLContextClientVersion(2);//设置OpenGL ES 使用的版本
        setRenderer(this);//设置渲染器, 就是中间接口--只包含三个方法

        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);//设置渲染模式：只在请求时渲染
        setPreserveEGLContextOnPause(true);//暂停时保留 EGL 上下文

        setCameraDistance(100);

        // renderer and cameraManager are created in the constructor, and every other method here
        // uses them without null checks.
        renderer = new FrameRenderer(getResources());
        //拍摄管理模式
        cameraManager = new SizePicker();
    }

    //在 GL 线程中设置美颜级别
    public static class BeautyLevelTask implements Runnable {
        public final CameraView cameraView;
        public final int level;

        /**
         * The task keeps the view and the level so that run can apply them later. Like the
         * runnable in setBeautyLevel, it reaches the GL thread only when passed to queueEvent.
         */
        public BeautyLevelTask(CameraView cameraView, int level) {
            this.cameraView = cameraView;
            this.level = level;
        }

        @Override
        public void run() {
            cameraView.renderer.effectFilter.setBeautyLevel(level);
        }
    }
}
