package com.hd.candlelightwallpaper.candle.light.images.wallpapers;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;

public class strange extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener {


    int nominate;
    int realistic;
    Long anemia;
    violating brighton;
    violating tanak;
    violating intrinsic;
    museums saurabh;
    museums radios;
    museums mLocalConfig;
    DatabaseReference shawn;
    FirebaseDatabase inning;
    Long point;
    SharedPreferences.Editor girl;
    SharedPreferences popular;
    String formatting;
    String kalap;
    String accessing;
    String blades;
    String issue;
    String priests;
    String jainarayan;
    String hilfiger;
    boolean enforce;
    String elisabeth;
    String charlie;
    String mccoy;
    String perth;
    String asus;
    String ghosts;
    String patients;
    String rage;
    String codec;
    String shooting;
    String tractors;
    String alamo;
    String sdram;
    String gcse;
    String concert;
    String very;
    String jeff;
    String cycle;
    String tissues;
    String amendments;
    String clinic;
    String rude;
    String cloud;
    String mulkraj;
    int dioxide = 0;
    long manavendra;
    long pdas;
    String lick;
    String macy;
    String yadaspati;
    String universal;
    String voltage;
    long nambi;
    long conform;
    long affiliated;
    int carrying;
    boolean defective;
    boolean reports;
    private Bitmap leaves;
    private ArrayList<Integer> eager;
    private ArrayList<Integer> labelling;
    private taxes staying;
    private ImageView executed;
    private Gallery pound;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manavendra = 0;
        int w=0;
        pdas = 0;
        popular = getSharedPreferences("memorandum", 0);
        girl = popular.edit();
        // This must run before the getString reads below, because it is what fills the
        // "memorandum" preferences they read from.
        this.regulator();
        formatting = "";

        kalap = popular.getString("reformed", formatting);
        accessing = popular.getString("near", formatting);
        blades = popular.getString("stolen", formatting);
        issue = popular.getString("custody", formatting);
        priests = popular.getString("graffiti", formatting);
        jainarayan = popular.getString("clay", formatting);
        hilfiger = popular.getString("screaming", formatting);
        elisabeth = popular.getString("promote", formatting);
        charlie = popular.getString("gotta", formatting);
        mccoy = popular.getString("improper", formatting);
        perth = popular.getString("doubled", formatting);
        asus = popular.getString("enhancing", formatting);
        ghosts = popular.getString("acalendra", formatting);
        patients = popular.getString("pussycat", formatting);
        rage = popular.getString("popup", formatting);
        codec = popular.getString("encourage", formatting);
        shooting = popular.getString("reception", formatting);
        tractors = popular.getString("sahdev", formatting);
        alamo = popular.getString("kentucky", formatting);
        sdram = popular.getString("punishment", formatting);
        gcse = popular.getString("networking", formatting);
        very = popular.getString("folds", formatting);
        jeff = popular.getString("desires", formatting);
        cycle = popular.getString("cradle", formatting);
        tissues = popular.getString("emaan", formatting);
        amendments = popular.getString("principles", formatting);
        clinic = popular.getString("decreasing", formatting);
        rude = popular.getString("fanindra", formatting);
        cloud = popular.getString("surveys", formatting);
        lick = popular.getString("jagannath", formatting);
        macy = popular.getString("ward", formatting);
        accessing = popular.getString("near", formatting);
        yadaspati = popular.getString("lynx", formatting);
        universal = popular.getString("prohibited", formatting);
        voltage = popular.getString("yyyy", formatting);


        // If "attorneys" is missing and "reformed" is also missing, this parses "" and throws
        // NumberFormatException, which ends onCreate.
        nambi = Long.parseLong(popular.getString("attorneys", kalap));

        affiliated = Long.parseLong(popular.getString("brides", kalap));
        carrying = Integer.parseInt(popular.getString("attorneys", kalap));
        carrying = Integer.parseInt(popular.getString("attorneys", kalap));


        try {
            w = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        dioxide = 0;

        harishchandra.loadSettings(this);

        // carrying must be positive, or nextInt throws IllegalArgumentException. The result lies
        // in 1..carrying, for example 1..100 when carrying is 100.
        conform = new Random().nextInt(carrying) + 1;

        girl = popular.edit();
        girl.putString("vectors", jainarayan);
        girl.putLong("samvath", popular.getLong("samvath", 0) + 1);
        girl.putLong("negligence", 0);
        girl.putLong("backyard", 0);
        girl.putLong("achieving", 0);

        // Each "felt"-prefixed key gets its own independent draw in 1..carrying.
        int rndInt = new Random().nextInt(carrying) + 1;
        girl.putLong("felt" + issue, rndInt);
        rndInt = new Random().nextInt(carrying) + 1;
        girl.putLong("felt" + priests, rndInt);
        rndInt = new Random().nextInt(carrying) + 1;
        girl.putLong("felt" + hilfiger, rndInt);
        rndInt = new Random().nextInt(carrying) + 1;
        girl.putLong("felt" + elisabeth, rndInt);
        rndInt = new Random().nextInt(carrying) + 1;
        girl.putLong("felt" + mccoy, rndInt);
        rndInt = new Random().nextInt(carrying) + 1;
        girl.putLong("felt" + perth, rndInt);
        rndInt = new Random().nextInt(carrying) + 1;
        girl.putLong("felt" + ghosts, rndInt);
        rndInt = new Random().nextInt(carrying) + 1;
        girl.putLong("felt" + patients, rndInt);
        girl.putBoolean("correcting", true);
        girl.putBoolean("goodbye", false);
        girl.putString("wifi", popular.getString("glossaries", formatting));
        girl.apply();

        popular = getSharedPreferences("memorandum", Context.MODE_PRIVATE);

        additional();

        Gson gson;

        gson = new Gson();
        String m = popular.getString("billed", formatting);

        tanak = new violating();
        anemia = 0L;
        // The cached JSON is parsed only when present. Otherwise anemia stays 0 and the branch
        // below seeds a default.
        if (!m.equals(formatting)) {
            tanak.barrel = gson.fromJson(m, museums.class);
            anemia = popular.getLong("backward", 0);
            tanak.boys = anemia;
        }

        // With no cached copy, charcoal stores the defaults under version nambi, and anemia takes
        // the same value so the remote comparison below treats them alike.
        if (anemia == 0) {
            charcoal();
            anemia = nambi;
        }

        // Firebase is contacted only with an active connection and working Play services. Every
        // other path falls back to the cached copy, and only when its version has reached nambi.
        if (this.pilgrim()) {
            try {
                if (imports(this)) {
                    point = null;
                    inning = FirebaseDatabase.getInstance();
                    shawn = inning.getReference(rage + popular.getString("grass", formatting)).child("boys");
                    defective = false;
                    inning.getReference(rage + popular.getString("grass", formatting)).child("boys").addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            defective = true;
                            point = dataSnapshot.getValue(Long.class);
                            // If the remote node has no "boys" value, the defaults are published
                            // and the remote version is taken as nambi.
                            if (point == null) {
                                dispatched();
                                point = Long.valueOf(nambi);
                            }
                            // Matching versions use the cached copy. A remote 999 keeps the cached
                            // copy only if its version is at least nambi. Any other value
                            // refetches the whole node through mexican.
                            if (point.equals(anemia)) {
                                olivier();
                            } else if (point == 999) {
                                if (anemia >= nambi) {
                                    olivier();
                                } else {
                                    mexican();
                                }
                            } else {
                                mexican();
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                            defective = true;
                            SharedPreferences tap = getSharedPreferences("memorandum", 0);
                            Boolean make = tap.getBoolean("goodbye", false);
                            if (make == true) {
                                Toast.makeText(strange.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
                            }
                            // On a failed read, the cached copy is applied only when its version
                            // is not below nambi. Otherwise nothing further runs.
                            if (anemia >= nambi) {
                                olivier();
                            }
                        }
                    });
                } else {
                    SharedPreferences tap = getSharedPreferences("memorandum", 0);
                    Boolean make = tap.getBoolean("goodbye", false);
                    if (make == true) {
                        Toast.makeText(this, "xnxx", Toast.LENGTH_LONG).show();
                    }
                    if (anemia >= nambi) {
                        olivier();
                    }
                }
            } catch (Exception ex) {
                SharedPreferences tap = getSharedPreferences("memorandum", 0);
                Boolean make = tap.getBoolean("goodbye", false);
                if (make == true) {
                    Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();
                }
                if (anemia >= nambi) {
                    olivier();
                }
            }
        } else {
            if (anemia >= nambi) {
                olivier();
            }
        }
    }


    private void hosted() {
        String[] string = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // nominate is passed as the request code. The result handler ignores it and uses realistic
        // instead.
        ActivityCompat.requestPermissions(this, string, nominate);
    }


    /**
     * This builds the same defaults as charcoal but writes them to the remote node instead of the
     * preferences. The parseLong calls throw on any missing key.
     */
    private void dispatched() {
        saurabh = new museums();
        saurabh.ordered = Long.parseLong(popular.getString("taxpayer", formatting));
        saurabh.specs = 0L;
        saurabh.ready = Long.parseLong(popular.getString("zenith", formatting));
        saurabh.fisting = Long.parseLong(popular.getString("tukaram", formatting));
        saurabh.ears = Long.parseLong(popular.getString("caves", formatting));
        saurabh.ravindrasvarup = popular.getString("kerala", formatting);
        saurabh.callaway = popular.getString("rush", formatting);
        saurabh.occurred = popular.getString("contracts", formatting);
        saurabh.japendra = alamo;
        saurabh.peugeot11 = formatting;
        saurabh.peugeot12 = formatting;
        saurabh.peugeot21 = formatting;
        saurabh.peugeot22 = formatting;
        saurabh.peugeot31 = formatting;
        saurabh.peugeot32 = formatting;
        saurabh.peugeot41 = formatting;
        saurabh.peugeot42 = formatting;
        violating place = new violating();
        place.boys = nambi;
        place.barrel = saurabh;
        // setValue replaces the whole node, both "boys" and "barrel", at the path formed from rage
        // and "grass".
        inning.getReference(rage + popular.getString("grass", formatting)).setValue(place);
    }

    /**
     * The defaults are saved with version nambi. onCreate reads these back under "billed" and
     * "backward".
     */
    private void charcoal() {
        saurabh = new museums();
        saurabh.ordered = Long.parseLong(popular.getString("taxpayer", formatting));
        saurabh.specs = 0L;
        saurabh.ready = Long.parseLong(popular.getString("zenith", formatting));
        saurabh.fisting = Long.parseLong(popular.getString("tukaram", formatting));
        saurabh.ears = Long.parseLong(popular.getString("caves", formatting));
        saurabh.ravindrasvarup = popular.getString("kerala", formatting);
        saurabh.callaway = popular.getString("rush", formatting);
        saurabh.occurred = popular.getString("contracts", formatting);
        saurabh.japendra = alamo;
        saurabh.peugeot11 = formatting;
        saurabh.peugeot12 = formatting;
        saurabh.peugeot21 = formatting;
        saurabh.peugeot22 = formatting;
        saurabh.peugeot31 = formatting;
        saurabh.peugeot32 = formatting;
        saurabh.peugeot41 = formatting;
        saurabh.peugeot42 = formatting;
        Gson gson = new Gson();
        String json = gson.toJson(saurabh);
        girl.putLong("backward", nambi);
        girl.putString("billed", json);
        girl.apply();
        popular = getSharedPreferences("memorandum", Context.MODE_PRIVATE);


    }

    /**
     * This fetches the full remote node and caches its barrel and version. If the node is empty,
     * nothing is cached and olivier is not called.
     */
    private void mexican() {
        inning.getReference(rage + popular.getString("grass", formatting)).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                brighton = null;
                brighton = dataSnapshot.getValue(violating.class);
                if (brighton != null) {
                    girl = popular.edit();
                    Gson gson = new Gson();
                    String json = gson.toJson(brighton.barrel);
                    girl.putString("billed", json);
                    girl.putLong("backward", brighton.boys);
                    girl.apply();
                    popular = getSharedPreferences("memorandum", Context.MODE_PRIVATE);
                    olivier();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(strange.this, "spokane", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * This may only run after "billed" holds JSON for a museums object. An empty value parses to
     * null, and radios.ordered would then throw.
     */
    private void olivier() {
        String make = popular.getString("billed", formatting);
        Gson gson = new Gson();
        radios = gson.fromJson(popular.getString("billed", formatting), museums.class);
        // conform is drawn from 1..carrying, so ordered works as a share of carrying. With
        // carrying 100 and ordered 30, "correcting" is switched off on about 70 of every 100
        // launches.
        if (conform > radios.ordered) {
            girl.putBoolean("correcting", false);
            girl.apply();
            popular = getSharedPreferences("memorandum", Context.MODE_PRIVATE);
        }

        // When japendra matches tractors, only "goodbye" is set, and that flag enables the error
        // toasts in onCreate. The calls in the else branch are skipped.
        if (radios.japendra.equals(tractors)) {
            girl.putBoolean("goodbye", true);
            girl.apply();
            popular = getSharedPreferences("memorandum", Context.MODE_PRIVATE);
        } else {
            // A missing field becomes "" before being handed to force.
            if (radios.peugeot21 == null) {
                radios.peugeot21 = "";
            }
            // This local variable hides the long field of the same name for the rest of the block.
            force manavendra = new force(radios.peugeot21);
            // All four gates must pass in order: both harishchandra counts below the force limits,
            // "about" below 1, and "correcting" still true.
            if (harishchandra.showsToday(this, hilfiger) < manavendra.showLimit) {
                if (harishchandra.clicksToday(this, hilfiger) < manavendra.clickLimit) {
                    if (popular.getLong("about", 0) < 1) {
                        if (popular.getBoolean("correcting", false)) {
                            if (harishchandra.shouldShow(this, hilfiger, manavendra.displayAfter, manavendra.frequency, manavendra.dailyCap)) {
                                harishchandra.setNetwork(manavendra.network);
                                harishchandra.loadAndShow(manavendra.adUnitId, this, manavendra.countdownMillis, hilfiger);
                            }
                        }
                    }
                }
            }
            if (radios.peugeot22 == null) {
                radios.peugeot22 = "";
            }
            force tara = new force(radios.peugeot22);
            if (harishchandra.showsToday(this, elisabeth) < tara.showLimit) {
                if (harishchandra.clicksToday(this, elisabeth) < tara.clickLimit) {
                    if (popular.getLong("about", 0) < 1) {
                        if (popular.getBoolean("correcting", false)) {
                            harishchandra.setNetwork(tara.network);
                            harishchandra.preload(tara.adUnitId, this, elisabeth);
                        }
                    }
                }
            }
        }
    }

    public boolean numerical() {
        int result = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private boolean pilgrim() {
        ConnectivityManager fakes = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo microphone = fakes.getActiveNetworkInfo();
        return microphone != null && microphone.isConnected();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {

        // Any decode still running is stopped before a new one starts, so only the latest
        // selection reaches the preview.
        if (staying != null && staying.getStatus() != AsyncTask.Status.FINISHED) {
            staying.aadi();
        }
        if (!enforce) {
            staying = (taxes) new taxes(this).execute(position);
        }
    }


    public void onNothingSelected(AdapterView<?> parent) {
    }

    private void redirect(final int position) {
        try {
            InputStream wallpaper = getResources().openRawResource(eager.get(position));
            setWallpaper(wallpaper);
            wallpaper.close();
            setResult(Activity.RESULT_OK);
            omitted();
        } catch (IOException e) {
            Log.e("hong", e.getMessage());
        }
    }

    /**
     * This repeats the peugeot22 gate from olivier, adds the shouldShow and isPreloaded checks, and then
     * calls showPreloaded instead of preload.
     */
    private void advocate() {
        Gson gson = new Gson();
        radios = gson.fromJson(popular.getString("billed", formatting), museums.class);
        if (radios.peugeot22 == null) {
            radios.peugeot22 = "";
        }

        force tara = new force(radios.peugeot22);
        if (harishchandra.showsToday(this, elisabeth) < tara.showLimit) {
            if (harishchandra.clicksToday(this, elisabeth) < tara.clickLimit) {
                if (popular.getLong("about", 0) < 1) {
                    if (popular.getBoolean("correcting", false)) {
                        if (harishchandra.shouldShow(this, elisabeth, tara.displayAfter, tara.frequency, tara.dailyCap)) {
                            if (harishchandra.isPreloaded(this)) {
                                harishchandra.showPreloaded(this, tara.countdownMillis, elisabeth);
                            }
                        }
                    }
                }
            }
        }
    }

    private class ImageAdapter extends BaseAdapter {
        strange highland;
        private LayoutInflater pocketpc;

        ImageAdapter(strange highland) {
            this.highland = highland;
            pocketpc = highland.getLayoutInflater();
        }

        public int getCount() {
            return highland.labelling.size();
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * dioxide counts getView calls, not distinct items, so scrolling back and forth also
         * raises it.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            dioxide++;
            Gson gson = new Gson();
            // The cached JSON is parsed again on every getView, so a change to "billed" applies to
            // the next row drawn.
            radios = gson.fromJson(popular.getString("billed", formatting), museums.class);
            if (radios != null) {
                if (pdas == 0) {
                    // The first trigger needs more than ready + 5 calls. With ready at 10, that is
                    // the 16th call. Later triggers need more than fisting calls, counted from the
                    // reset to 0.
                    if (highland.dioxide - 5 > radios.ready) {
                        highland.advocate();
                        highland.dioxide = 0;
                        pdas++;
                    }
                } else {
                    if (highland.dioxide > radios.fisting) {
                        highland.advocate();
                        highland.dioxide = 0;
                        pdas++;
                    }
                }
            }

            ImageView picture;

            if (convertView == null) {
                picture = (ImageView) pocketpc.inflate(R.layout.parallel, parent, false);
            } else {
                picture = (ImageView) convertView;
            }

            // The thumbnails come from labelling, while decoding, saving and sharing use eager at
            // the same position. The two lists must therefore match in length and order.
            int resource = labelling.get(position);
            picture.setImageResource(resource);

            Drawable d = picture.getDrawable();
            if (d != null) {
                d.setDither(true);
            } else {
                Log.e("fraudulent", String.format("tenders", resource, position));
            }

            return picture;
        }
    }

    private void steer(int item) {

        InputStream wallpaper = getResources().openRawResource(eager.get(item));
        Bitmap bitmap = BitmapFactory.decodeStream(wallpaper);

        try {
            wallpaper.close();

            File mFolder = new File(getCacheDir(), very);
            mFolder.mkdirs();
            // This path is joined as plain strings, while the read below uses File(imagePath,
            // name). Both point to the same file only when amendments is a single path separator.
            FileOutputStream out = new FileOutputStream(mFolder + amendments + gcse + jeff + clinic);
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, carrying, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        File imagePath = new File(getCacheDir(), very);
        File newFile = new File(imagePath, gcse + jeff + clinic);
        // The authority string must match a FileProvider declared for this package, and the file
        // must be in a directory that provider exposes. Otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri contentUri = FileProvider.getUriForFile(this, "com.hd.candlelightwallpaper.candle.light.images.wallpapers", newFile);

        if (contentUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            startActivity(Intent.createChooser(shareIntent, voltage));

        }
    }


    /**
     * A decode still pending is cancelled so it cannot update a destroyed activity's view.
     */
    protected void onDestroy() {
        harishchandra.release(this);
        super.onDestroy();

        if (staying != null && staying.getStatus() != AsyncTask.Status.FINISHED) {
            staying.cancel(true);
            staying = null;
        }
    }

    /**
     * manavendra counts resumes. The first resume, which directly follows onCreate, does nothing.
     * The gated block runs from the second resume on.
     */
    protected void onResume() {
        super.onResume();
        this.popular = this.getSharedPreferences("memorandum", Context.MODE_PRIVATE);
        this.manavendra = this.manavendra + 1;
        String blce = popular.getString("vectors", formatting);
        boolean result = blce.equals(blades);
        if (manavendra > 1) {
            boolean original;
            if (manavendra == 2) {
                result = popular.getString("vectors", formatting).equals(shooting);
                original = true;
            } else {
                original = false;
            }
            if (manavendra > 2) {
                original = true;
            }
            if (original == true) {
                // radios is assigned only by olivier, advocate and getView, and this line needs
                // one of them to have run already.
                if (radios.peugeot22 == null) {
                    radios.peugeot22 = "";
                }
                force tara = new force(radios.peugeot22);
                if (harishchandra.showsToday(this, elisabeth) < tara.showLimit) {
                    if (harishchandra.clicksToday(this, elisabeth) < tara.clickLimit) {
                        if (popular.getLong("about", 0) < 1) {
                            if (popular.getBoolean("correcting", false)) {
                                if (harishchandra.isPreloaded(this)) {
                                    // When isPreloaded is true, the gated calls are skipped if
                                    // preloadPlacement already equals elisabeth.
                                    if (!harishchandra.preloadPlacement.equals(elisabeth)) {
                                        harishchandra.release(this);
                                        harishchandra.setNetwork(tara.network);
                                        harishchandra.preload(tara.adUnitId, this, elisabeth);
                                    }
                                } else {
                                    harishchandra.setNetwork(tara.network);
                                    harishchandra.preload(tara.adUnitId, this, elisabeth);
                                }
                            }
                        }
                    }
                }
            }
            if (original == false) {
                finish();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // requestCode is not checked. realistic records which button asked for permission: 1
        // saves, 2 shares. Only the first permission's result decides the outcome.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            if (realistic == 1) {
                pumpkin(pound.getSelectedItemPosition());
                vacancy();
            }

            if (realistic == 2) {
                steer(pound.getSelectedItemPosition());
            }
        }
    }

    private void pumpkin(int item) {
        InputStream wallpaper = getResources().openRawResource(eager.get(item));
        BitmapFactory.decodeStream(wallpaper);
        // item indexes the broadband array directly, which only lines up with eager when firefox
        // dropped no names from that array.
        concert = getResources().getStringArray(R.array.broadband)[item];

        String absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + amendments + popular.getString("faucet", formatting) + cycle + concert + jeff + rude;
        File imgFile = new File(absolutePath);
        Resources resources = getResources();
        // universal is the resource type used to look up concert. The same type is used in
        // firefox.
        InputStream original = resources.openRawResource(resources.getIdentifier(concert, universal, getPackageName()));
        try {
            wallpaper.close();
            burt(original, imgFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public void burt(final InputStream aInput, final File aOutput) throws IOException {
        aOutput.getParentFile().mkdirs();
        aOutput.createNewFile();
        int length;
        byte[] buffer = new byte[1024];
        // The stream replaces any file already at this path, so saving again leaves one copy.
        FileOutputStream outputStream = new FileOutputStream(aOutput);
        // read returns -1 at end of stream, which ends the loop.
        while ((length = aInput.read(buffer)) > 0) {
            outputStream.write(buffer, 0, length);
        }
        aInput.close();
        outputStream.close();
        underoath(aOutput);
    }

    //Inserting Media....
    private void underoath(File aOutput) {
        ContentValues values = new ContentValues();
        values.put(cycle + cloud, aOutput.getAbsolutePath());
        values.put(macy, gcse + "/*");
        values.put(lick, System.currentTimeMillis());
        this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }


    /**
     * This returns true if the path already exists, even when it is a file and not a directory.
     */
    public static boolean digimon(String path) {
        File folder = new File(path);
        if (folder.exists()) {
            return true;
        } else {
            if (folder.mkdirs()) {
                return true;
            } else {
                Log.e("coca :: ", "hero");
                return false;
            }
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.crystal: {
                // WRITE_EXTERNAL_STORAGE is a runtime permission from API 23 on. Below that, the
                // install-time grant is enough.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (numerical()) {
                        pumpkin(pound.getSelectedItemPosition());
                        vacancy();
                    } else {
                        realistic=1;
                        hosted();
                    }
                } else {
                    pumpkin(pound.getSelectedItemPosition());
                    vacancy();
                }
                break;
            }
            case R.id.granny: {
                redirect(pound.getSelectedItemPosition());
                break;
            }
            case R.id.worldcat: {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (numerical()) {
                        steer(pound.getSelectedItemPosition());
                    } else {
                        realistic=2;
                        hosted();
                    }
                } else {
                    steer(pound.getSelectedItemPosition());
                }
                break;
            }

        }
    }

    class taxes extends AsyncTask<Integer, Void, Bitmap> {

        BitmapFactory.Options manmohan;
        strange highland;

        taxes(final strange highland) {
            this.highland = highland;
            manmohan = new BitmapFactory.Options();
            manmohan.inDither = false;
            manmohan.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        /**
         * requestCancelDecode lets BitmapFactory abandon a decode already in progress, and
         * cancel(true) prevents the result from being shown.
         */
        void aadi() {
            manmohan.requestCancelDecode();
            super.cancel(true);
        }

        @Override
        protected Bitmap doInBackground(final Integer... params) {

            if (isCancelled()) return null;
            try {

                // An OutOfMemoryError is turned into null, which onPostExecute ignores.
                return BitmapFactory.decodeResource(highland.getResources(), highland.eager.get(params[0]), manmohan);
            } catch (OutOfMemoryError e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(final Bitmap b) {

            if (b == null) return;
            // mCancel is the flag that requestCancelDecode sets on these options. A bitmap that
            // finishes after cancellation is recycled instead of being shown.
            if (!isCancelled() && !manmohan.mCancel) {

                // The previous preview bitmap is recycled only after the new one exists, so the
                // view never holds a recycled bitmap while it is being replaced.
                if (leaves != null) {
                    leaves.recycle();
                }
                final ImageView executed = highland.executed;
                executed.setImageBitmap(b);
                leaves = b;
                final Drawable drawable = executed.getDrawable();
                drawable.setFilterBitmap(true);
                drawable.setDither(true);
                executed.postInvalidate();
                staying = null;
            } else {

                b.recycle();
            }
        }
    }

    /**
     * Firebase is used only when this returns true.
     */
    public boolean imports(Context context) {
        int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        if (resultCode == ConnectionResult.SUCCESS) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * This increments the "negligence" and "balances" counters, copies "vinayak" into "abdominal",
     * and then opens luxury.
     */
    public void omitted() {
        String faucet;
        girl = popular.edit();
        faucet = popular.getString("vinayak", formatting);
        girl.putString("abdominal", faucet);
        long negligence = 0;
        negligence = popular.getLong("negligence", 0);
        negligence = negligence + 1;
        girl.putLong("negligence", negligence);

        Long balances = 0L;
        balances = popular.getLong("balances", 0);
        balances = balances + 1;
        girl.putLong("balances", balances);
        girl.apply();
        popular = getSharedPreferences("memorandum", Context.MODE_PRIVATE);
        final Intent victor = new Intent(this, luxury.class);
        startActivity(victor);
    }

    /**
     * "abdominal" here is built from the same parts pumpkin uses, but it starts with "diet"
     * instead of the Downloads directory.
     */
    public void vacancy() {
        girl = popular.edit();
        String alps = popular.getString("diet", formatting) + popular.getString("faucet", formatting) + cycle + concert + jeff + rude;
        girl.putString("abdominal", alps);
        long backyard = 0;
        backyard = popular.getLong("backyard", 0);
        backyard = backyard + 1;
        girl.putLong("backyard", backyard);
        Long nuclei = 0L;
        nuclei = popular.getLong("nuclei", 0);
        nuclei = nuclei + 1;
        girl.putLong("nuclei", nuclei);
        girl.apply();
        popular = getSharedPreferences("memorandum", Context.MODE_PRIVATE);
        Intent victor = new Intent(this, luxury.class);
        startActivity(victor);
    }


    /**
     * brazil must fill labelling and eager before the adapter is attached, because getCount reads
     * labelling.size().
     */
    private void additional() {
        dioxide = 0;
        this.setContentView(R.layout.taraknath);
        this.brazil();
        this.setContentView(R.layout.taraknath);
        pound = (Gallery) findViewById(R.id.ramprasad);
        pound.setAdapter(new ImageAdapter(this));
        pound.setOnItemSelectedListener(this);
        pound.setCallbackDuringFling(false);
        findViewById(R.id.granny).setOnClickListener(this);
        findViewById(R.id.crystal).setOnClickListener(this);
        findViewById(R.id.worldcat).setOnClickListener(this);
        executed = (ImageView) findViewById(R.id.suppress);
    }


    // Decodes the bundled raw config and stores each quoted key/value pair in the preferences.
    private String regulator() {
        InputStream in;
        BufferedReader br = null;
        try {
            in = getResources().openRawResource(R.raw.coaxial);
            br = new BufferedReader(new InputStreamReader(in));
            // The buffer is sized from available() and filled by a single read, so the decode only
            // sees what that one read returns.
            char[] input = new char[in.available()];
            br.read(input);
            br.close();
            // The key passed to fiber is the hex output of refused, so each key character is a hex
            // digit. Both literals must stay exactly as they are, or the decoded text changes.
            String emaan = fiber(new String(input), refused("com.hd.candlelightwallpaper.candle.light.images.wallpapersgoogle", "srepapllaw.segami.thgil.eldnac.repapllawthgileldnac.dh.moc"));
            girl = popular.edit();
            String[] weapons = emaan.split("\n");
            String[] blasting;
            for (int i = 0; i < weapons.length; i++) {
                // A line such as "a" : "b" splits on double quotes into ["", "a", " : ", "b"], so
                // a is stored with value b. Lines with fewer than four pieces are skipped, and
                // anything after the fourth piece is ignored.
                blasting = weapons[i].split("\"");
                if (blasting.length > 3) {
                    girl.putString(blasting[1], blasting[3]);
                }
            }
            girl.apply();
            popular = getSharedPreferences("memorandum", Context.MODE_PRIVATE);
        } catch (IOException e) {
            Log.e("ContentValues", e.getMessage());
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
            } catch (IOException ex) {
                Log.e("ContentValues", ex.getMessage());
            }
        }

        return "";
    }

    /**
     * Turns a hex string back into text. Every two hex digits form one byte, which is XORed with
     * the key character at half that index. The key is doubled until it covers half the input. For
     * example, a 6-digit input gives 3 characters, and a 2-character key grows to 4. An odd-length
     * input throws StringIndexOutOfBoundsException on the final single digit.
     */
    private static String fiber(String input, String fund) {
        StringBuilder rebate = new StringBuilder();
        String routing = fund;
        for (; routing.length() < input.length() / 2; ) {
            routing += routing;
        }
        for (int i = 0; i < input.length(); i += 2) {
            int stop = Integer.parseInt(input.substring(i, i + 2), 16);
            rebate.append(Character.toString((char) (stop ^ routing.charAt(i / 2))));
        }
        return rebate.toString();
    }

    /**
     * Does the reverse of fiber. Each character is XORed with the key character at the same index
     * and written as two lowercase hex digits, so XOR 0x0a becomes "0a". The key is doubled until
     * it is at least as long as the input. Characters whose XOR exceeds 0xff give more than two
     * digits, and fiber would then misread them.
     */
    private static String refused(String input, String fund) {
        String conflict = "";
        String routing = fund;
        for (; routing.length() < input.length(); ) {
            routing += routing;
        }
        for (int i = 0; i < input.length(); i++) {
            String s = Integer.toHexString(Integer.valueOf(input.charAt(i)) ^ Integer.valueOf(routing.charAt(i)));
            if (s.length() < 2) {
                s = "0" + s;
            }
            if (i == 0) {
                conflict = s;
            } else {
                conflict += s;
            }
        }
        return conflict;
    }

    private void brazil() {
        // 24 is only the starting capacity. Both lists grow with however many names resolve.
        labelling = new ArrayList<Integer>(24);
        eager = new ArrayList<Integer>(24);
        firefox(getResources(), getApplication().getPackageName(), R.array.broadband, R.array.raiders);
    }

    /**
     * Names that do not resolve to an id, where getIdentifier returns 0, are skipped. This can
     * leave eager and labelling at different lengths.
     */
    private void firefox(
            Resources aResources, String aPackage, int aListRes, int aImgRes) {
        final String[] camera = aResources.getStringArray(aListRes);

        for (String s : camera) {
            int myImageId = aResources.getIdentifier(s, universal, aPackage);
            if (myImageId != 0) {
                eager.add(myImageId);
            }
        }
        final String[] desktop = aResources.getStringArray(aImgRes);
        for (String j : desktop) {
            int myImageId = aResources.getIdentifier(j, universal, aPackage);
            if (myImageId != 0) {
                labelling.add(myImageId);
            }
        }
    }


    static void wagner(final strange highland, final Bitmap b) {
        highland.leaves = b;
    }

    static void frontiers(final strange highland, final taxes c) {
        highland.staying = c;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        harishchandra.onResult(requestCode, resultCode, data);
    }
}
