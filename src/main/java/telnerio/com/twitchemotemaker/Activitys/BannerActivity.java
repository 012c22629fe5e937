/*
 * This screen lets the user pick an image, crop it to a 4:1 banner with UCrop, preview it and save
 * it, then shows either an interstitial or a result dialog. The upload button starts the content
 * picker with request 10. onActivityResult sends the pick to UCrop and decodes the cropped file
 * into bitmap and previewImage. The convert button saves through BannerProgressTask on a plain
 * thread on Android Q and newer, and through SaveImageTask below Q. Ads are initialized in
 * onCreate, and the AdView's lifecycle is forwarded from this activity's lifecycle methods.
 */
package telnerio.com.twitchemotemaker.Activitys;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.yalantis.ucrop.UCrop;

import app.listeners.AdSetupCallback;
import app.listeners.BannerCloseListener;
import app.listeners.BannerDismissListener;
import app.listeners.BannerProgressTask;
import app.listeners.BannerSiteChooserListener;
import app.listeners.InterstitialLoadCallback;
import app.utils.ImageSaver;
import app.utils.TaskRunnable;

import telnerio.com.twitchemotemaker.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import com.google.android.gms.ads.MobileAds;

public class BannerActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Set by showResultDialog each time the dialog is built.
     */
    public AlertDialog resultDialog;
    public ImageView previewImage;
    /**
     * This stays null until a save completes, and a failed save sets it back to null; the result
     * dialog shows whatever it holds.
     */
    public String savedPath = null;
    public Bitmap bitmap;
    /**
     * The public Downloads directory, which is scanned on Android R and newer.
     */
    public final File downloadDir =new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),"");
    /**
     * The EmoteMaker folder at the root of external storage, which is scanned below Android R.
     */
    public final File emoteDir =new File(Environment.getExternalStorageDirectory() + "/EmoteMaker");
    /**
     * While this is non-null, a successful SaveImageTask shows this ad in place of the result
     * dialog.
     */
    public InterstitialAd interstitialAd;
    public AdView adView;




    public static final int DEFAULT_FLAG=0;
    /**
     * Builds a default request and hands the load result to InterstitialLoadCallback, which
     * receives this activity.
     */
    public static void loadInterstitialAd(BannerActivity context)
    {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        InterstitialAd.load(context,"YOUR_BANNER_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialLoadCallback(context));
    }

    /**
     * Inflates the completion layout, hides its details and note, and shows savedPath. It adds a
     * slider of three drawables that advances every 2 seconds and routes taps to
     * BannerSiteChooserListener, and it wires the close button to BannerDismissListener. The
     * dialog cannot be cancelled, so only that button closes it.
     */
    public static void showResultDialog(BannerActivity context,String savedPath){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = context.getLayoutInflater();
        View view = inflater.inflate(R.layout.task_complete_alert, null);
        Button closeButton=view.findViewById(R.id.closeButton);
        TextView resultFilePath=view.findViewById(R.id.filePath);
        TextView detailsText =view.findViewById(R.id.detailsText);
        TextView importentNote =view.findViewById(R.id.importentNote);
        detailsText.setVisibility(View.GONE);
        importentNote.setVisibility(View.GONE);
        resultFilePath.setText(savedPath);


        ImageSlider imageSlider = view.findViewById(R.id.image_slider);


        ArrayList<SlideModel> slideModels = new ArrayList<>();


        slideModels.add(new SlideModel(R.drawable.fiverr_twitch, null));
        slideModels.add(new SlideModel(R.drawable.fiverr_twitch1, null));
        slideModels.add(new SlideModel(R.drawable.fiverrgame, null));

        imageSlider.setImageList(slideModels, ScaleTypes.FIT);
        imageSlider.startSliding(2000L);

        imageSlider.setItemClickListener(new BannerSiteChooserListener(context));


        closeButton.setOnClickListener( new BannerDismissListener(context));



        builder.setView(view);
        builder.setCancelable(false);
        context.resultDialog = builder.create();
        context.resultDialog.show();
    }

    /**
     * The save path used below Android Q. The progress dialog is shown on the UI thread, the save
     * runs on a worker thread, and the outcome is handled back on the UI thread. As an inner
     * class, the task reads the activity's bitmap and writes its savedPath.
     */
    public class SaveImageTask extends AsyncTask<Void, Void, Void> {
        public ProgressDialog progressDialog;
        @Override
        public void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(BannerActivity.this);
            progressDialog.setMessage("Creating Image...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Void doInBackground(Void... params) {

            // Any exception is printed, and savedPath is cleared so that onPostExecute reports it.
            try {
                ImageSaver Saver = new ImageSaver(BannerActivity.this);

                Saver.saveBitmap(bitmap, "TwitchBanner_",480,1920);

                // When ImageSaver reports no path, a fixed message is stored instead. This keeps
                // savedPath non-null, so onPostExecute treats the save as a success and the dialog
                // shows that message.
                if (Saver.savedPath != null) {
                    savedPath = Saver.savedPath;
                } else {
                    savedPath = "IMAGE SAVED IN GALLERY";
                }
            } catch (Exception e) {
                e.printStackTrace();
                savedPath = null;
            }
            return null;

        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // A failed save shows the error. Otherwise, if the ad is shown, the result dialog is
            // not. The media scan runs in every case.
            if (savedPath == null) {
                Toast.makeText(BannerActivity.this, "Error: image not saved", Toast.LENGTH_SHORT).show();
            }
            else if(interstitialAd!=null)
            {
                interstitialAd.show(BannerActivity.this);
            }
            else{
                showResultDialog(BannerActivity.this,savedPath);
            }
            // The media scan is broadcast even after a failed save.
            scanMediaFile();
        }

    }


    public void openUrl(String string){
        Intent intent =new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(string));
        startActivity(intent);
    }

    /**
     * Chooses the directory to scan by SDK level and broadcasts a single scan request for that
     * directory's file URI.
     */
    public void scanMediaFile()
    {

        Intent mediaScan;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        {
            mediaScan=new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScan.setData(Uri.fromFile(downloadDir));
        }
        else{
            mediaScan=new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScan.setData(Uri.fromFile(emoteDir));
        }
        sendBroadcast(mediaScan);
    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent dataNew) {
        super.onActivityResult(requestCode, resultCode, dataNew);
        // Request 10 is the image pick started by the upload button.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            Uri dataUri = dataNew.getData();

            if (dataUri != null) {
                // Each crop writes to the same cache file, so every crop overwrites the previous
                // one.
                Uri croppedUri = Uri.fromFile(new File(getCacheDir(), "simpleImage.jpg"));
                UCrop.Options options = new UCrop.Options();
                options.setCompressionQuality(100);
                options.setCompressionFormat(Bitmap.CompressFormat.PNG);
                options.setHideBottomControls(false);
                options.setFreeStyleCropEnabled(false);
                options.setToolbarTitle("Crop image");
                // The crop is locked to 4:1, at most 1000×250, and saved as PNG. PNG is lossless,
                // so the quality setting of 100 has no effect.
                UCrop.of(dataUri, croppedUri).withAspectRatio(4, 1).withMaxResultSize(1000, 250).withOptions(options).start(BannerActivity.this);
            }

        }else if(requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            final Uri resultUri = UCrop.getOutput(dataNew);
            if (resultUri != null) {
                try {
                    // A failed read only logs and toasts. bitmap and the preview keep their
                    // previous values.
                    bitmap= BitmapFactory.decodeStream(getContentResolver().openInputStream(resultUri));


                    previewImage.setImageBitmap(bitmap);
                } catch (IOException | NullPointerException | IllegalStateException e) {
                    Log.d("TAG",String.valueOf(e.getMessage()));
                    Toast.makeText(BannerActivity.this, "Error"+e.getMessage(), Toast.LENGTH_SHORT).show();

                    e.printStackTrace();
                }


            }



        }
        // UCrop reports a failed crop through the result code
        else if(resultCode == UCrop.RESULT_ERROR) {
            Toast.makeText(BannerActivity.this, "croping Error ="+UCrop.getError(dataNew), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * All three buttons send their clicks to this activity's onClick, which tells them apart by
     * id.
     */
    void initializeView()
    {
        previewImage =findViewById(R.id.previewImageView);
        Button uploadButton=findViewById(R.id.uploadButton);
        Button convertButton=findViewById(R.id.convertButton);
        Button resetButton=findViewById(R.id.resetButton);

        uploadButton.setOnClickListener(this);
        convertButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner);
        // Orientation is locked to portrait, so rotation does not recreate the activity.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new BannerCloseListener(this));
        initializeView();
        // Initialization is asynchronous. adView stays null until AdSetupCallback creates it,
        // which is why the lifecycle methods below check for null.
        MobileAds.initialize(this, new AdSetupCallback(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

   @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }

    }
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.uploadButton){
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, 10);
        }
        if(v.getId()==R.id.convertButton){
            // The check is on the preview's drawable, not on bitmap, so clearing the preview
            // blocks conversion even though bitmap is still set.
            if(previewImage.getDrawable()==null){
                Toast.makeText(this, "Please Add a Image to Convert",Toast.LENGTH_SHORT).show();
            }else{
                // On Q and newer, the progress dialog is created here and handed to
                // BannerProgressTask, which runs through TaskRunnable on a new thread instead of
                // an AsyncTask.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ProgressDialog progressDialog = new ProgressDialog(this);
                    progressDialog.setMessage("Creating Image...");
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    BannerProgressTask progressTask =new BannerProgressTask(this, this, progressDialog);
                    Thread thread = new Thread( new TaskRunnable(progressTask));
                    thread.start();
                } else new SaveImageTask().execute();


            }

        }
        if(v.getId()==R.id.resetButton){
            // Only the preview is cleared. The bitmap field keeps the last decoded crop.
            previewImage.setImageDrawable(null);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This only reports the result of request code 100 with a toast. Nothing else happens
        // after a grant or a denial.
        if (requestCode == 100) {
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                Toast.makeText(getApplicationContext(), "You grant to write external storage permission.", Toast.LENGTH_LONG).show();
            }
            else
            {
                Toast.makeText(getApplicationContext(), "You denied to write external storage permission.", Toast.LENGTH_LONG).show();
            }
        }
    }

}
