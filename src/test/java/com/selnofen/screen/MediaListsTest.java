/*
 * Tests the image, video, music, recent and playlist lists against MediaStore rows that MediaRows
 * serves under the "media" authority, with background loads running inline. Each test adds rows,
 * builds an activity, idles the main looper so the load results are delivered, and then checks the
 * adapter counts, the grid span sizes and the row texts by laying out rows through MediaRows.row.
 * Taps on rows, popup menu items and buttons are then checked for the screen or service they start
 * and for what they write to FavoriteStore and VideoHistoryStore. Static fields of
 * iopiopiop_Main_Cast_fragment_Activity and the provider's rows are reset around each test.
 */
package com.selnofen.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.MediaStore.Audio;
import android.provider.MediaStore.Images;
import android.provider.MediaStore.Video;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.library.FavoriteStore;
import app.library.MediaItem;
import app.library.PlaylistFragment;
import app.library.VideoHistoryStore;
import app.library.VideoTemplate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediaListsTest {
    /**
     * The fragment tag that is looked up to confirm the route chooser opened after a photo tap.
     */
    private static final String CHOOSER = "android.support.v7.mediarouter:MediaRouteChooserDialogFragment";
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The load tasks and loaders run their background work at once; results still post to the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Clears any rows left over and installs MediaRows under "media", so every MediaStore
        // query in the test reads from MediaRows.ROWS.
        MediaRows.register();
        // The storage permissions are granted up front, so the screens load their lists instead of
        // asking for access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // castSession is cleared so a photo tap takes the no-session path, which starts the file
        // server and opens the chooser.
        iopiopiop_Main_Cast_fragment_Activity.castSession = null;
        iopiopiop_Main_Cast_fragment_Activity.currentTab = 0;
    }

    @After
    public void tearDown() {
        // ROWS is a static map, so it is emptied after each test so rows do not leak into the next
        // one.
        MediaRows.ROWS.clear();
        iopiopiop_Main_Cast_fragment_Activity.currentTab = 0;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pick(int itemId) {
        // Acts on the popup most recently shown, so it must be called right after the tap that
        // opens the menu.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // performIdentifierAction runs the item's handler as if the user had picked it.
        menu.getMenu().performIdentifierAction(itemId, 0);
    }

    /**
     * Keeps the list order, so the assertions also check where an entry was placed.
     */
    private static List<String> uris(List<VideoTemplate> videos) {
        List<String> out = new ArrayList<>();
        for (VideoTemplate v : videos) out.add(v.videoUri);
        return out;
    }

    private static VideoTemplate video(String uri) {
        VideoTemplate v = new VideoTemplate();
        v.videoUri = uri;
        // The name is the part after the last '/', so "/v/a.mp4" becomes "a.mp4".
        v.videoName = uri.substring(uri.lastIndexOf('/') + 1);
        // Every video gets the same fixed duration, since none of these tests reads it.
        v.duration = "1:00";
        return v;
    }

    private static ArrayList<VideoTemplate> videos(String... uris) {
        ArrayList<VideoTemplate> list = new ArrayList<>();
        for (String uri : uris) list.add(video(uri));
        return list;
    }

    @Test
    public void imageFoldersSpanAdRowsAndAFolderTapOpensItsPhotosWhichCast() throws Exception {
        CastTest.joinWifi();
        // Ten folders: one photo each in a0..a9, with two photos in a9.
        for (int i = 0; i < 10; i++) {
            MediaRows.add(Images.Media.EXTERNAL_CONTENT_URI, Images.Media.BUCKET_DISPLAY_NAME, "a" + i,
                    Images.Media.DATA, "/storage/emulated/0/a" + i + "/p.jpg", Images.Media._ID, String.valueOf(i + 1));
        }
        // An eleventh image row, with id 11, goes into a9, so that folder has two photos.
        MediaRows.add(Images.Media.EXTERNAL_CONTENT_URI, Images.Media.BUCKET_DISPLAY_NAME, "a9",
                Images.Media.DATA, "/storage/emulated/0/a9/q.jpg", Images.Media._ID, "11");
        iopiopiop_Activity_Image_Folder folders = Robolectric.buildActivity(iopiopiop_Activity_Image_Folder.class).setup().get();
        idle();
        RecyclerView list = folders.folderList;
        // null, a0..a8, null, a9
        assertEquals(12, list.getAdapter().getItemCount());
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) list.getLayoutManager()).getSpanSizeLookup();
        // Both null entries, at positions 0 and 10, take 3 spans, and every folder takes 1.
        int[] expected = {3, 1, 1, 1, 1, 1, 1, 1, 1, 1, 3, 1};
        for (int i = 0; i < expected.length; i++) assertEquals("position " + i, expected[i], spans.getSpanSize(i));
        assertEquals("a9", ((TextView) MediaRows.row(list, 11).findViewById(R.id.tvName)).getText().toString());
        // Position 11 is folder a9, and its two rows give the count "2 Image".
        assertEquals("2 Image", ((TextView) MediaRows.row(list, 11).findViewById(R.id.tital_item)).getText().toString());

        MediaRows.row(list, 11).performClick();
        Intent open = shadowOf(folders).getNextStartedActivity();
        assertEquals(iopiopiop_Activity_image_list.class.getName(), open.getComponent().getClassName());
        // Building the activity with the intent that was started keeps its extras, so the screen
        // opens folder a9.
        iopiopiop_Activity_image_list photos = Robolectric.buildActivity(iopiopiop_Activity_image_list.class, open).setup().get();
        idle();
        assertEquals("a9", ((TextView) photos.findViewById(R.id.tool_bar_text)).getText().toString());
        PhotoAdapter adapter = (PhotoAdapter) photos.photoList.getAdapter();
        // The three items are a null ad slot at position 0 followed by p.jpg and q.jpg, in the
        // order the rows were added, so q.jpg is at index 2.
        assertEquals(3, adapter.getItemCount());
        assertNull(adapter.photos.get(0));
        assertEquals(3, ((GridLayoutManager) photos.photoList.getLayoutManager()).getSpanSizeLookup().getSpanSize(0));
        assertEquals("/storage/emulated/0/a9/q.jpg", ((MediaItem) adapter.photos.get(2)).path);

        // No cast session: the tap starts the file server and opens the route chooser.
        MediaRows.row(photos.photoList, 2).performClick();
        idle();
        // getNextStartedService removes the service intent it returns, in the same way as
        // getNextStartedActivity.
        assertEquals(iopiopiop_WebService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        assertNotNull(photos.getSupportFragmentManager().findFragmentByTag(CHOOSER));
    }

    @Test
    public void scansKeepImagesWithoutAFolderNameAndShowTheEmptyStateForNoImagesOrABadVideoRow() {
        // Two photos at the storage root have no bucket name; the photo after them keeps its folder.
        String[][] images = {{null, "/storage/emulated/0/r1.jpg"}, {null, "/storage/emulated/0/r2.jpg"}, {"DCIM", "/storage/emulated/0/DCIM/c.jpg"}};
        for (int i = 0; i < images.length; i++) {
            MediaRows.add(Images.Media.EXTERNAL_CONTENT_URI, Images.Media.BUCKET_DISPLAY_NAME, images[i][0],
                    Images.Media.DATA, images[i][1], Images.Media._ID, String.valueOf(i + 1));
        }
        iopiopiop_Activity_Image_Folder folders = Robolectric.buildActivity(iopiopiop_Activity_Image_Folder.class).setup().get();
        idle();
        // null, root, DCIM
        assertEquals(3, folders.folderList.getAdapter().getItemCount());
        // Position 1 is the root entry, and both photos without a bucket name count toward it.
        assertEquals("2 Image", ((TextView) MediaRows.row(folders.folderList, 1).findViewById(R.id.tital_item)).getText().toString());
        // "pos" 1 is the same adapter position as the root entry. Opening it gives an ad slot plus
        // the two root photos, which makes 3 items.
        Intent open = new Intent(app, iopiopiop_Activity_image_list.class).putExtra("pos", 1);
        iopiopiop_Activity_image_list photos = Robolectric.buildActivity(iopiopiop_Activity_image_list.class, open).setup().get();
        idle();
        assertEquals(3, photos.photoList.getAdapter().getItemCount());

        // The photos are gone by the time the folder opens.
        MediaRows.ROWS.clear();
        // The same intent is used again after the rows are cleared, so the folder now has no
        // photos and the empty text is shown.
        photos = Robolectric.buildActivity(iopiopiop_Activity_image_list.class, open).setup().get();
        idle();
        assertEquals(View.VISIBLE, photos.noDataText.getVisibility());

        // A video row without a path.
        MediaRows.add(Video.Media.EXTERNAL_CONTENT_URI, Video.Media._ID, 1, Video.Media.DISPLAY_NAME, "x.mp4");
        iopiopiop_FolderListingActivity videos = Robolectric.buildActivity(iopiopiop_FolderListingActivity.class).setup().get();
        idle();
        assertEquals(View.VISIBLE, videos.emptyText.getVisibility());
    }

    @Test
    public void musicListsTheSongsAndATapGoesToCasting() {
        MediaRows.add(Audio.Media.EXTERNAL_CONTENT_URI, Audio.Media.DATA, "/storage/emulated/0/Music/one.mp3",
                Audio.Media.ALBUM, "Album1", Audio.Media.ARTIST, "Artist1");
        MediaRows.add(Audio.Media.EXTERNAL_CONTENT_URI, Audio.Media.DATA, "/storage/emulated/0/Music/two.mp3",
                Audio.Media.ALBUM, "Album2", Audio.Media.ARTIST, "Artist2");
        iopiopiop_Activity_Music music = Robolectric.buildActivity(iopiopiop_Activity_Music.class).setup().get();
        idle();
        // Each added audio row becomes one list entry.
        assertEquals(2, music.songList.getAdapter().getItemCount());
        View row = MediaRows.row(music.songList, 1);
        // The song name is the file name taken from the DATA path, while album and artist come
        // from their own columns.
        assertEquals("two.mp3", ((TextView) row.findViewById(R.id.tv_song_name)).getText().toString());
        assertEquals("Album2", ((TextView) row.findViewById(R.id.tv_song_title)).getText().toString());
        assertEquals("Artist2", ((TextView) row.findViewById(R.id.tv_song_subtitle)).getText().toString());

        // Without wifi CastHelper asks for one.
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setAccessWifiStatePermission(false);
        row.performClick();
        // The tap is expected to stop at the wifi check and show this toast instead of casting.
        assertEquals("Connect to a wifi device or hotspot", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoFoldersOpenTheirVideosAndAddToFavouritesKeepsOneEntryEach() {
        String[] paths = {"/storage/emulated/0/Movies/a.mp4", "/storage/emulated/0/Movies/b.mp4", "/storage/emulated/0/DCIM/c.mp4"};
        for (int i = 0; i < paths.length; i++) {
            // Durations are in milliseconds, so 65000 is shown as "1:05". DATE_ADDED falls 10, 9,
            // 8, which puts a.mp4 before b.mp4 in Movies.
            MediaRows.add(Video.Media.EXTERNAL_CONTENT_URI, Video.Media._ID, i + 1, Video.Media.DATA, paths[i],
                    Video.Media.DISPLAY_NAME, paths[i].substring(paths[i].lastIndexOf('/') + 1), Video.Media.SIZE, 1000,
                    Video.Media.DURATION, 65000, Video.Media.WIDTH, 1920, Video.Media.HEIGHT, 1080, Video.Media.DATE_ADDED, 10 - i);
        }
        iopiopiop_FolderListingActivity folders = Robolectric.buildActivity(iopiopiop_FolderListingActivity.class).setup().get();
        idle();
        RecyclerView list = folders.recyclerView;
        // ad row + Movies + DCIM
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanSizeLookup().getSpanSize(0));
        // folderNames holds the full paths, and 1 is added because position 0 is the ad row. The
        // test looks the index up because it does not fix the folder order.
        int movies = folders.folderNames.indexOf("/storage/emulated/0/Movies") + 1;
        View row = MediaRows.row(list, movies);
        assertEquals("Movies", ((TextView) row.findViewById(R.id.parent_txt)).getText().toString());
        // a.mp4 and b.mp4 share the Movies folder, so its count is "2 Video"; c.mp4 is the only
        // video in DCIM.
        assertEquals("2 Video", ((TextView) row.findViewById(R.id.videocount)).getText().toString());

        row.findViewById(R.id.folderitenvi).performClick();
        Intent open = shadowOf(folders).getNextStartedActivity();
        assertEquals(iopiopiop_SubListingActivity.class.getName(), open.getComponent().getClassName());
        iopiopiop_SubListingActivity videos = Robolectric.buildActivity(iopiopiop_SubListingActivity.class, open).setup().get();
        // The sub list reads the videos passed by the folder screen's intent, which is why no idle
        // is needed here.
        assertEquals("Movies", ((TextView) videos.findViewById(R.id.tool_bar_text)).getText().toString());
        assertEquals(2, videos.subList.getAdapter().getItemCount());
        View second = MediaRows.row(videos.subList, 1);
        assertEquals("b.mp4", ((TextView) second.findViewById(R.id.VideoTitleNew)).getText().toString());
        assertEquals("1:05", ((TextView) second.findViewById(R.id.VideoDurationNew)).getText().toString());
        // The tvDuration field shows width, then "X", then height, built from the WIDTH and HEIGHT
        // columns.
        assertEquals("1920X1080", ((TextView) second.findViewById(R.id.tvDuration)).getText().toString());

        // Adding "a" again moves it to the end instead of storing it twice.
        int[] taps = {0, 1, 0};
        // The expected favourites after each tap: a; then a, b; then b, a.
        List<List<String>> saved = List.of(List.of(paths[0]), List.of(paths[0], paths[1]), List.of(paths[1], paths[0]));
        for (int i = 0; i < taps.length; i++) {
            MediaRows.row(videos.subList, taps[i]).findViewById(R.id.iv_settings).performClick();
            pick(R.id.action_playlist);
            assertEquals(saved.get(i), uris(FavoriteStore.getFavorites(app)));
        }
        List<VideoTemplate> favourites = FavoriteStore.getFavorites(app);
        // The re-added a.mp4 is now at index 1, and it keeps its name and its 1:05 duration.
        assertEquals("a.mp4", favourites.get(1).videoName);
        assertEquals("1:05", favourites.get(1).duration);
    }

    @Test
    public void recentScreenRemovesOneAndClearsAll() {
        VideoHistoryStore.saveHistory(app, videos("/v/a.mp4", "/v/b.mp4", "/v/c.mp4"));
        Activity recent = Robolectric.buildActivity(iopiopiop_Recent_Video_Activity.class).setup().get();
        // historyList is a static field of the activity, and the list is read from there.
        RecyclerView list = iopiopiop_Recent_Video_Activity.historyList;
        assertEquals(3, list.getAdapter().getItemCount());

        MediaRows.row(list, 1).findViewById(R.id.iv_settings).performClick();
        // Removing the middle entry, b.mp4, updates both the stored history and the adapter.
        pick(R.id.action_remove);
        assertEquals(List.of("/v/a.mp4", "/v/c.mp4"), uris(VideoHistoryStore.getHistory(app)));
        assertEquals(2, list.getAdapter().getItemCount());

        // Clearing the history shows tv_recent and hides the clear button itself.
        recent.findViewById(R.id.tv_clear1).performClick();
        assertTrue(VideoHistoryStore.getHistory(app).isEmpty());
        assertEquals(View.VISIBLE, recent.findViewById(R.id.tv_recent).getVisibility());
        assertEquals(View.GONE, recent.findViewById(R.id.tv_clear1).getVisibility());
    }

    @Test
    public void playlistTabRemovesFavouritesUntilEmpty() {
        FavoriteStore.saveFavorites(app, videos("/v/a.mp4", "/v/b.mp4"));
        iopiopiop_Main_Cast_fragment_Activity cast = Robolectric.buildActivity(iopiopiop_Main_Cast_fragment_Activity.class).setup().get();
        // Choosing the playlist tab creates the fragment, and idling lets it load the saved
        // favourites.
        cast.bottomNavigation.findViewById(R.id.menu_playlist).performClick();
        idle();
        // PlaylistFragment exposes its list and empty text as static fields.
        RecyclerView list = PlaylistFragment.recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());

        MediaRows.row(list, 0).findViewById(R.id.iv_settings).performClick();
        pick(R.id.action_remove);
        assertEquals(List.of("/v/b.mp4"), uris(FavoriteStore.getFavorites(app)));
        assertEquals(1, list.getAdapter().getItemCount());

        MediaRows.row(list, 0).findViewById(R.id.iv_settings).performClick();
        // Removing the last favourite leaves the store empty and shows the empty text.
        pick(R.id.action_remove);
        assertTrue(FavoriteStore.getFavorites(app).isEmpty());
        assertEquals(View.VISIBLE, PlaylistFragment.emptyText.getVisibility());
    }
}
