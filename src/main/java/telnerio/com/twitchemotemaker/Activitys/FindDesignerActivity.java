package telnerio.com.twitchemotemaker.Activitys;

import androidx.appcompat.app.AppCompatActivity;

// placeholder: filled by the screen's issue
public class FindDesignerActivity extends AppCompatActivity {
}
