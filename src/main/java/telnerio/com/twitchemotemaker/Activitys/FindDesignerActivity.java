/*
 * Lists designer posts. onCreate parses the JSON string passed in EXTRA_POSTS and turns each
 * element of its posts array into a PostItem. It then hands the list to ItemRowAdapter in a
 * vertical RecyclerView.
 */
package telnerio.com.twitchemotemaker.Activitys;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.listeners.FindDesignerCloseListener;
import app.ui.ItemRowAdapter;
import records.PostItem;

import telnerio.com.twitchemotemaker.R;

import java.util.ArrayList;

/**
 * Lists the designer posts MainActivity fetched (the JSON body in EXTRA_POSTS).
 */
public class FindDesignerActivity extends AppCompatActivity {
    /**
     * The same key MainActivity.showDesigners uses when it starts this screen.
     */
    public static final String EXTRA_POSTS = "posts";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_designer);
        findViewById(R.id.closeButton).setOnClickListener(new FindDesignerCloseListener(this));
        ArrayList<PostItem> posts = new ArrayList<>();
        // A JSONException, from bad JSON or a missing key, stops the loop. Posts read before it
        // are still listed, and no error is shown.
        try {
            JSONArray array = new JSONObject(getIntent().getStringExtra(EXTRA_POSTS)).getJSONArray("posts");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                // org.json getString turns a number into text, so a numeric rating still parses. A
                // missing key throws.
                posts.add(new PostItem(object.getString("featureImage"), object.getString("designerIcon"), object.getString("title"),
                        object.getString("designerName"), object.getString("designerTitle"), object.getString("rating"), object.getString("link")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RecyclerView recyclerView = findViewById(R.id.designerRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new ItemRowAdapter(this, posts));
    }
}
