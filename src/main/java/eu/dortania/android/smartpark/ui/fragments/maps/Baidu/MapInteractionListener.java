/*
 * Registers itself on a BaiduMap for click, touch and status-change callbacks and forwards clicks
 * and finished moves to a BaiduInteractionListener. It also reports an idle state once the map has
 * been left alone for IDLE_STATE_TIMEOUT ms. A touch down cancels the pending idle report, while
 * touch up or cancel, clicks and finished status changes restart the countdown. The countdown runs
 * on a Handler that posts this object as its Runnable.
 */
package eu.dortania.android.smartpark.ui.fragments.maps.Baidu;

import android.os.Handler;
import android.view.MotionEvent;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.model.LatLng;

public class MapInteractionListener implements BaiduMap.OnMapLongClickListener, BaiduMap.OnMapClickListener,
        BaiduMap.OnMapTouchListener, Runnable, BaiduMap.OnMapStatusChangeListener {

    public static final long IDLE_STATE_TIMEOUT = 500L;

    BaiduMap baiduMap;

    BaiduInteractionListener userEventListener;

    /**
     * Created without a Looper argument, so it uses the Looper of the constructing thread, and run
     * executes there.
     */
    Handler handler = new Handler();

    public MapInteractionListener(BaiduMap map,BaiduInteractionListener listener){
        this.baiduMap = map;
        this.userEventListener = listener;
        this.baiduMap.setOnMapClickListener(this);
        this.baiduMap.setOnMapTouchListener(this);
        this.baiduMap.setOnMapStatusChangeListener(this);
    }

    /**
     * A later startTimer still works after this because it creates a new Handler.
     */
    public void removeHandler(){
        if(handler != null){
            handler.removeCallbacks(this);
            handler = null;
        }
    }

    @Override
    public void onMapLongClick(LatLng latLng) {
        startTimer();
    }

    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        return false;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        if(userEventListener != null){
            userEventListener.onMapClick(latLng);
        }
        startTimer();
    }

    @Override
    public void onTouch(MotionEvent event) {
        // Other actions such as ACTION_MOVE leave the timer alone, so a drag keeps the idle report
        // cancelled until the finger lifts.
        switch(event.getAction()){
            case MotionEvent.ACTION_DOWN:
                stopTimer();
                break;
            case MotionEvent.ACTION_UP:
                startTimer();
                break;
            case MotionEvent.ACTION_CANCEL:
                startTimer();
                break;
        }
    }

    // Reports the idle state once the map has been left alone for IDLE_STATE_TIMEOUT ms
    void startTimer(){
        if(handler == null){
            handler = new Handler();
        }
        // Cancelling first leaves at most one pending run, so each event pushes the deadline back.
        // For example, events at 0 ms and 300 ms give a single idle report at 800 ms.
        stopTimer();
        handler.postDelayed(this,IDLE_STATE_TIMEOUT);
    }

    void stopTimer(){
        if(handler != null){
            handler.removeCallbacks(this);
        }
    }

    @Override
    public void run() {
        // The status is read when the timeout fires, so the report shows where the map settled.
        MapStatus status = baiduMap.getMapStatus();
        userEventListener.onMapIdleState(status);
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // The countdown restarts before the change is forwarded, so the idle report comes about
        // 500 ms after onMapStatusChanged unless another event intervenes.
        startTimer();
        if(userEventListener != null){
            userEventListener.onMapStatusChanged(mapStatus);
        }
    }

    public interface BaiduInteractionListener{
        void onMapIdleState(MapStatus status);
        void onMapStatusChanged(MapStatus status);
        void onMapClick(LatLng position);
    }
}
