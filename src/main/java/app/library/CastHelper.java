/*
 * Sends a file on this device to a cast receiver through an HTTP URL built on the device's Wi-Fi
 * address. castFile and castFileWithName take the same path: turn the local path into that URL,
 * stop with a toast when getWifiIpAddress finds no address, and start iopiopiop_WebService. They
 * then either build a MediaInfo and a load request for the client of the static session in
 * iopiopiop_Main_Cast_fragment_Activity.castSession or, with no session or client, show a route
 * chooser. Both register a listener on that client that shows an interstitial ad and then opens
 * ExpandedControlsActivity; castFileWithName also records the file in the video history and passes
 * its duration.
 */
package app.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import app.proto.CastCategories;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;
import com.pesonal.adsdk.AdManager;
import com.selnofen.screen.ExpandedControlsActivity;
import com.selnofen.screen.iopiopiop_Main_Cast_fragment_Activity;
import com.selnofen.screen.iopiopiop_WebService;

import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CastHelper {
    public static void castFile(Activity activity, String videoUri, androidx.fragment.app.FragmentManager fm) {
        String videoName = videoUri.substring(videoUri.lastIndexOf("/") + 1);
        String path = videoUri.replace("/storage/emulated/0/", "");
        String extension = MimeTypeMap.getFileExtensionFromUrl(videoUri);

        // The address is checked before anything else, so without Wi-Fi neither the service nor
        // the cast starts.
        String local_ip = getWifiIpAddress(activity);
        if (local_ip == null) {
            Toast.makeText(activity, "Connect to a wifi device or hotspot", android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
         // The service starts on every call that gets past the Wi-Fi check, even when only the
         // route chooser ends up shown.
         activity. startService(new Intent(activity, iopiopiop_WebService.class));

        // A null castSession, or a null client from it, skips this whole branch and leads to the
        // route chooser at the end of the method.
        castframework.CastSessionImpl mCastSession = iopiopiop_Main_Cast_fragment_Activity.castSession;
        if(mCastSession!=null) {
            d5.RemotePlaybackClient mRemoteMediaClient = mCastSession.l();
            if (mRemoteMediaClient != null) {
               d5.RemotePlaybackClient finalMRemoteMediaClient = mRemoteMediaClient;
                mRemoteMediaClient.t(new d5.RemotePlaybackClient.a_2(){
                    @Override
                    public void a() {
                        // ExpandedControlsActivity is started only from the ad's onComplete, so it
                        // opens after the ad flow ends.
                        AdManager.getInstance(activity).showInterstitialAd(activity, new AdManager.AdCallback() {
                            @Override
                            public void onComplete() {
                                Intent intent = new Intent(activity, ExpandedControlsActivity.class);
                                activity.startActivity(intent);
                            }
                        },AdManager.clickAdMode,"");
                        // this callback runs only once
                        n5.m_2.d("Must be called from the main thread.");
                        finalMRemoteMediaClient.h.remove(this);
                    }
                });
                // mime stays null when no extension was found or the extension has no known MIME
                // type.
                String mime = null;
                if (extension != null)
                    mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);


                // Uri.encode with "/" allowed escapes spaces and other reserved characters inside
                // each segment but keeps the slashes, so the folder structure survives in the URL.
                String mediaURL = "http://" + local_ip + ":8080/" + Uri.encode(path, "/");
                String thumbnail = mediaURL;
                b5.j_2 movieMetadata = new b5.j_2(1);
                movieMetadata.r("com.google.android.gms.cast.metadata.TITLE", videoName);
                movieMetadata.r("com.google.android.gms.cast.metadata.SUBTITLE", videoName);
                m5.a_2 imgroutes = new m5.a_2(Uri.parse(videoUri), 0, 0);
                movieMetadata.g.add(imgroutes);
                m5.a_2 imgroute = new m5.a_2(Uri.parse(videoUri), 0, 0);
                movieMetadata.g.add(imgroute);


                // The single track reuses the media URL, held in thumbnail, as its content id.
                MediaTrack mediaTrack = new MediaTrack(1, 1, thumbnail, null, "English", "en-US", 1, null, null);

                MediaInfo mediaInfo = new MediaInfo(mediaURL, -1, null, null, -1, null, null, null, null, null, null, null, -1, null, null, null, null);
                if (mediaURL == null) {
                    throw new IllegalArgumentException("contentID cannot be null");
                }


                // fill in the media info fields directly
                mediaInfo.h = 1;
                mediaInfo.i = mime;
                mediaInfo.j = movieMetadata;
                // The length of a photo or song is not known here, so the receiver takes it from the
                // file.
                mediaInfo.k = MediaInfo.z;
                List<MediaTrack> tracks = Collections.singletonList(mediaTrack);
                mediaInfo.l = tracks;
                b5.i_2 mediaLoadRequestData = new b5.i_2(
                        mediaInfo,
                        null,
                        Boolean.TRUE,
                        0,
                        1.0,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0);

                // The listener above is registered before this request is sent, and the return
                // keeps the route chooser from showing once a load has gone out.
                mRemoteMediaClient.q(mediaLoadRequestData);
                return;
            }
        }
        // Reached only without a session or client: a route filter is built from one control
        // category for this application id and handed, with fm, to the chooser fragment.
        String category = CastCategories.forApplication("CC1AD845");
        if (category == null) {
            throw new IllegalArgumentException("category must not be null");
        }
        ArrayList<String> categories = new ArrayList<>();
        if (!categories.contains(category)) {
            categories.add(category);
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("controlCategories", categories);
        // The same categories list goes into both the bundle and the filter.
        routing.RouteFilter selector = new routing.RouteFilter(bundle, categories);
        androidx.mediarouter.app.c_2 mMediaRouteChooserDialogFragment = new androidx.mediarouter.app.c_2();

        mMediaRouteChooserDialogFragment.m0(selector);
        mMediaRouteChooserDialogFragment.k0(fm, "android.support.v7.mediarouter:MediaRouteChooserDialogFragment");
    }
    /**
     * Same flow as castFile, plus duration, which is saved in the history entry and converted to
     * milliseconds for the load. It must be non-null with whole-number parts, or the conversion
     * throws after the listener is registered but before the load request is sent.
     */
    public static void castFileWithName(Activity activity, String videoUri,String duration,androidx.fragment.app.FragmentManager fm) {
        String videoName = videoUri.substring(videoUri.lastIndexOf("/") + 1);
        String path = videoUri.replace("/storage/emulated/0/", "");

        String local_ip = getWifiIpAddress(activity);
        if (local_ip == null) {
            Toast.makeText(activity, "Connect to a wifi device or hotspot", android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
        activity. startService(new Intent(activity, iopiopiop_WebService.class));

        castframework.CastSessionImpl mCastSession = iopiopiop_Main_Cast_fragment_Activity.castSession;
        if(mCastSession!=null) {
            d5.RemotePlaybackClient mRemoteMediaClient = mCastSession.l();
            if (mRemoteMediaClient != null) {
                d5.RemotePlaybackClient finalMRemoteMediaClient1 = mRemoteMediaClient;
                mRemoteMediaClient.t(new d5.RemotePlaybackClient.a_2(){
                    @Override
                    public void a() {
                        VideoTemplate template = new VideoTemplate();
                        template.videoUri = videoUri;
                        template.videoName = videoName;
                        template.duration = duration;
                        // isAdded is true when the template is not yet in stored history; contains
                        // and remove both go through VideoTemplate's equals.
                        boolean isAdded = !VideoHistoryStore.getHistory(activity).contains(template);
                        ArrayList<VideoTemplate> historyList = VideoHistoryStore.getHistory(activity);
                        if (!isAdded)
                        {
                            // A video already in history is taken out and added again, so it moves
                            // to the end of the list instead of appearing twice.
                            historyList.remove(template);
                        }
                        historyList.add(template);

                        // The whole list is written back on every cast.
                        VideoHistoryStore.saveHistory(activity, historyList);

                        AdManager.getInstance(activity).showInterstitialAd(activity, new AdManager.AdCallback() {
                            @Override
                            public void onComplete() {
                                Intent intent = new Intent(activity, ExpandedControlsActivity.class);
                                activity.startActivity(intent);
                            }
                        },AdManager.clickAdMode,"");
                        // this callback runs only once
                        n5.m_2.d("Must be called from the main thread.");
                        finalMRemoteMediaClient1.h.remove(this);
                    }
                });
                // remoteUrl is the real file address and is used as the content id and the track id.
                String remoteUrl = "http://" + local_ip+":8080/" + Uri.encode(path, "/");


                String extension = MimeTypeMap.getFileExtensionFromUrl(videoUri);
                String mime = null;
                if (extension != null)
                    mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

                String mediaURL = remoteUrl;
                b5.j_2 movieMetadata = new b5.j_2(1);
                movieMetadata.r("com.google.android.gms.cast.metadata.TITLE", videoName);
                movieMetadata.r("com.google.android.gms.cast.metadata.SUBTITLE", videoName);
                m5.a_2 imgroutes = new m5.a_2(Uri.parse(videoUri), 0, 0);
                movieMetadata.g.add(imgroutes);
                m5.a_2 imgroute = new m5.a_2(Uri.parse(videoUri), 0, 0);
                movieMetadata.g.add(imgroute);


                MediaTrack mediaTrack = new MediaTrack(1, 1, mediaURL, null, "English", "en-US", 1, null, null);

                MediaInfo mediaInfo = new MediaInfo(remoteUrl, -1, null, null, -1, null, null, null, null, null, null, null, -1, null, null, null, null);
                if (remoteUrl == null) {
                    throw new IllegalArgumentException("contentID cannot be null");
                }


                // fill in the media info fields directly
                mediaInfo.h = 1;
                mediaInfo.i = mime;
                mediaInfo.j = movieMetadata;
                // duration is "[h:]m:ss", as the video list shows it.
                long seconds = 0;
                // Each part multiplies the total so far by 60: "1:02:03" gives 1, then 62, then
                // 3723 seconds, so k gets 3723000; "4:05" gives 245 and 245000.
                for (String part : duration.split(":")) {
                    seconds = seconds * 60 + Long.parseLong(part);
                }
                mediaInfo.k = seconds * 1000;
                List<MediaTrack> tracks = Collections.singletonList(mediaTrack);
                mediaInfo.l = tracks;
                b5.i_2 mediaLoadRequestData = new b5.i_2(
                        mediaInfo,
                        null,
                        true,
                        0,
                        1.0,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0);

                mRemoteMediaClient.q(mediaLoadRequestData);
                return;
            }
        }
        String category = CastCategories.forApplication("CC1AD845");
        if (category == null) {
            throw new IllegalArgumentException("category must not be null");
        }
        ArrayList<String> categories = new ArrayList<>();
        if (!categories.contains(category)) {
            categories.add(category);
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("controlCategories", categories);
        routing.RouteFilter selector = new routing.RouteFilter(bundle, categories);
        androidx.mediarouter.app.c_2 mMediaRouteChooserDialogFragment = new androidx.mediarouter.app.c_2();

        mMediaRouteChooserDialogFragment.m0(selector);
        mMediaRouteChooserDialogFragment.k0(fm, "android.support.v7.mediarouter:MediaRouteChooserDialogFragment");

    }
    /**
     * Returns the Wi-Fi IPv4 address in dotted form, or null when there is no connection info, the
     * address is 0, or any exception is thrown, such as when no WifiManager is returned; both cast
     * methods treat null as no Wi-Fi.
     */
    public static String getWifiIpAddress(Context context) {
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

            if(wifiManager.getConnectionInfo()==null) return null;
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            // Without a Wi-Fi connection the address is 0.
            if (connectionInfo.getIpAddress() == 0) return null;

            // Writing the int little-endian puts its low byte first: 0x0501A8C0 becomes the bytes
            // C0 A8 01 05, which read as 192.168.1.5.
            String wifiIpAddress = InetAddress.getByAddress(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(connectionInfo.getIpAddress()).array()).getHostAddress();

            return wifiIpAddress;
        } catch (Exception ex) {
            return null;
        }
    }

}
