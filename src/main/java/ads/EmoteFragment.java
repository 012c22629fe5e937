/*
 * Builds the emote screen: it binds the layout's ad container and RecyclerView, gathers saved
 * emote image paths from shared storage, groups them into EmoteItems and shows them through an
 * EmoteAdapter, then starts the ad SDK so EmoteAdLoadListener can fill the container with a
 * banner. On Android 10 and later the paths come from a MediaStore query; on older versions they
 * come from walking a DCIM folder. In both cases each path is sorted into per-size lists by the
 * markers array, and items are formed by pairing those lists index by index, so the sort order
 * decides which files share an item. The adContainer and adView fields are written by the listener
 * and read by the pause, resume and destroy callbacks.
 */
package ads;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.ui.EmoteAdapter;
import databinding.FragmentEmoteBinding;
import telnerio.com.twitchemotemaker.R;
import telnerio.com.twitchemotemaker.Tools.WrapContentLinearLayoutManager;
import records.EmoteItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EmoteFragment extends Fragment {

    /**
     * Assigned in onCreateView before loadBanner; the ad listener reads its adViewContainer, so it
     * must exist when the SDK callback arrives.
     */
    public FragmentEmoteBinding binding;
    public static final int MODE_DEFAULT = 0;
    public RecyclerView emoteRecyclerView;
    /**
     * One list per marker, filled in the order files are found; index n of each list goes into
     * item n.
     */
    public ArrayList<String> paths112, paths56, paths28, originalPaths;
    /**
     * Handed to the adapter by newAdapter, after the pairing loop has filled it.
     */
    public List<EmoteItem> emotes;
    /**
     * Both are assigned by the ad listener, not here; adView stays null until the listener's
     * posted task has run.
     */
    public FrameLayout adContainer;
    public AdView adView;
    // The file-name markers of the 112, 56, 28 and original images; SubBadgeFragment sets the badge ones.
    public String[] markers = {"112x112", "56x56", "28x28", "EmoteOriginal_"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_emote, container, false);

        // Look up the required child views; a missing one is reported by its resource name
        int missingId = R.id.ad_view_container;
        FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ad_view_container);
        // Stays null when the container is missing, so the single null check below covers both
        // views, and missingId names whichever lookup failed first.
        RecyclerView recyclerView = null;
        if (adViewContainer != null) {
            missingId = R.id.emoteRecyclerView;
            recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.emoteRecyclerView);
        }
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The last argument is the binding type read by the switch at the end of this method,
        // whose branches both return rootView.
        binding = new FragmentEmoteBinding((ConstraintLayout) view, adViewContainer, recyclerView, 0);
        emoteRecyclerView = binding.emoteRecyclerView;

        // The lists are recreated on each view creation, so a rebuilt view pairs from empty lists
        // instead of appending to old ones.
        emotes = new ArrayList<>();
        paths112 = new ArrayList<>();
        paths56 = new ArrayList<>();
        paths28 = new ArrayList<>();
        originalPaths = new ArrayList<>();

        Context context = requireContext();

        emotes.clear();

        // Android 10 (Q) and later read through MediaStore; older versions walk the folder
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri uri = MediaStore.Files.getContentUri("external");

            // The LIKE pattern matches any RELATIVE_PATH containing NewEmoteMaker at any position,
            // and the query is over all external files, not only images.
            String selection = MediaStore.MediaColumns.RELATIVE_PATH + " like ? ";
            String selectionArgs[] = new String[]{"%NewEmoteMaker%"};

            // Sorted by name, so each size lists its files in save order.
            Cursor cursor = context.getContentResolver().query(uri,
                    null, selection, selectionArgs, MediaStore.MediaColumns.DISPLAY_NAME);
            // DATA holds the absolute file path; getColumnIndexOrThrow throws
            // IllegalArgumentException if that column is absent.
            int id = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
            while (cursor.moveToNext()) {
                String absolutePathOfImage = cursor.getString(id);
                // The checks are independent, not else-if, so a path containing two markers lands
                // in both lists, and a path with none is skipped.
                if (absolutePathOfImage.contains(markers[0])) {
                    paths112.add(absolutePathOfImage);
                }
                if (absolutePathOfImage.contains(markers[1])) {
                    paths56.add(absolutePathOfImage);
                }
                if (absolutePathOfImage.contains(markers[2])) {
                    paths28.add(absolutePathOfImage);
                }
                if (absolutePathOfImage.contains(markers[3])) {
                    originalPaths.add(absolutePathOfImage);
                }
                Log.d("KIBREA", "getAllShownImagesPath: allImgePath" + absolutePathOfImage);
            }
            cursor.close();

            if (paths112 != null && paths56 != null && paths28 != null && originalPaths != null) {
                // Items are paired by index, up to the shortest list. For example, three 112x112
                // paths with two 56x56 paths give two items.
                for (int n = 0; n < Math.min(Math.min(paths112.size(), paths56.size()), Math.min(paths28.size(), originalPaths.size())); n++) {
                    String p112 = paths112.get(n);
                    String p56 = paths56.get(n);
                    String p28 = paths28.get(n);
                    String original = originalPaths.get(n);
                    emotes.add(new EmoteItem(p112, p56, p28, original));
                }

                // The adapter is set even when no items were paired, so an empty result still gets
                // an empty adapter.
                WrapContentLinearLayoutManager contentLinearLayoutManager = new WrapContentLinearLayoutManager(context);
                emoteRecyclerView.setLayoutManager(contentLinearLayoutManager);
                EmoteAdapter emoteAdapter = newAdapter();
                emoteRecyclerView.setAdapter(emoteAdapter);
            }

        } else {
            // On these versions the folder searched is NewEmoteMaker under the public DCIM
            // directory.
            String realPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString();
            String folderPath = realPath + File.separator + "NewEmoteMaker";
            File folder = new File(folderPath);

            // A newly created folder is empty, so on a first run the walk below finds no files.
            if (!folder.exists()) {
                folder.mkdir();
            }

            // listFiles returns null when the path is not a readable directory; that case shows a
            // toast and sets no adapter.
            if (folder.listFiles() != null) {
                ArrayList<File> allImagesPath = collectImagePaths(folder);
                // File.compareTo orders by the whole path string, folder part included, so files
                // in subfolders are placed by their full path rather than by name alone.
                Collections.sort(allImagesPath);
                for (int i = 0; i < allImagesPath.size(); i++) {
                    // Matching here uses the file name, whereas the MediaStore branch matches
                    // against the full path.
                    if (allImagesPath.get(i).getName().contains(markers[0])) {
                        paths112.add(allImagesPath.get(i).getAbsolutePath());
                    }
                    if (allImagesPath.get(i).getName().contains(markers[1])) {
                        paths56.add(allImagesPath.get(i).getAbsolutePath());
                    }
                    if (allImagesPath.get(i).getName().contains(markers[2])) {
                        paths28.add(allImagesPath.get(i).getAbsolutePath());
                    }
                    if(allImagesPath.get(i).getName().contains(markers[3])){
                        originalPaths.add(allImagesPath.get(i).getAbsolutePath());
                    }
                    // Items and the adapter are built only on the last iteration, once every list
                    // is complete; when the walk finds no files the loop never runs and no adapter
                    // is set.
                    if (i == allImagesPath.size() - 1) {
                        if (paths112 != null && paths56 != null && paths28 != null && originalPaths != null) {
                            for (int n = 0; n < Math.min(Math.min(paths112.size(), paths56.size()), Math.min(paths28.size(), originalPaths.size())); n++) {
                                String p112 = paths112.get(n);
                                String p56 = paths56.get(n);
                                String p28 = paths28.get(n);
                                String original = originalPaths.get(n);
                                emotes.add(new EmoteItem(p112, p56, p28, original));
                            }
                        }

                        WrapContentLinearLayoutManager contentLinearLayoutManager = new WrapContentLinearLayoutManager(context);
                        emoteRecyclerView.setLayoutManager(contentLinearLayoutManager);
                        EmoteAdapter emoteAdapter = newAdapter();
                        emoteRecyclerView.setAdapter(emoteAdapter);
                    }

                }
            } else {
                Toast.makeText(getContext(), "images not available in the Storage", Toast.LENGTH_SHORT).show();
            }
        }

        // loadBanner's listener later builds the banner into adContainer and assigns adView.
        loadBanner();

        // Both branches return rootView, so the returned view is the inflated ConstraintLayout
        // whatever the type.
        ConstraintLayout root;
        switch (binding.type) {
            case 0:
                root = binding.rootView;
                break;
            default:
                root = binding.rootView;
                break;
        }
        return root;

    }

    /**
     * Recurses into visible subdirectories and does not search hidden ones. listFiles has no
     * guaranteed order, so onCreateView sorts the result before pairing by index.
     */
    public ArrayList<File> collectImagePaths(File root) {
        ArrayList<File> files = new ArrayList<>();
        for (File file : root.listFiles()) {
            // A hidden directory falls to the else branch and is kept only if its own name
            // contains a marker.
            if (file.isDirectory() && !file.isHidden()) {
                files.addAll(collectImagePaths(file));
            } else {
                // Keep only the generated emote images
                if (file.getName().contains(markers[0]) || file.getName().contains(markers[1]) || file.getName().contains(markers[2]) || file.getName().contains(markers[3])) {
                    files.add(file);
                }
            }
        }
        return files;
    }

    /**
     * Passes the fragment's emotes list, so the adapter shows the items paired before this call.
     */
    public EmoteAdapter newAdapter() {
        return new EmoteAdapter(emotes, getContext());
    }

    /**
     * Each call passes a new listener bound to this fragment; that listener's callback, not this
     * method, creates and loads the banner.
     */
    public void loadBanner() {
        MobileAds.initialize(requireContext(), new EmoteAdLoadListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Checked for null because the banner exists only after the listener's posted task has
        // run.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The banner is paused before the fragment's own pause and, in onResume, resumed after the
        // fragment's resume.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null){
            adView.resume();
        }
    }
}
