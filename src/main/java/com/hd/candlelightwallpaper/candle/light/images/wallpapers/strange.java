/*
 * This activity shows a gallery of bundled wallpaper images with a large preview of the selected
 * one, and lets the user set it as the wallpaper, save it to Downloads, or share it. On creation
 * it decodes key/value strings from a raw resource into the "memorandum" preferences, copies many
 * of them into fields, resets per-launch counters and random draws, and builds the gallery. It
 * then picks the settings to use: a cached JSON copy under "billed", locally built defaults, or a
 * copy read from a Firebase node whose "boys" child acts as its version. Ad calls through
 * harishchandra are gated by those settings, daily counts and preference flags in applySettings,
 * showGalleryAd, getView and onResume. Selecting an item starts a taxes task that decodes the full
 * image off the main thread and swaps it into the preview.
 */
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


    int permissionRequestCode;
    /**
     * Set in onClick just before a permission request: 1 for save, 2 for share. It lets the
     * permission callback resume the action the user started.
     */
    int permissionAction;
    /**
     * Version of the settings held in "billed". It comes from "backward", or from defaultsVersion
     * when saveDefaults had to seed the cache, and it is compared against the remote "boys" value.
     */
    Long cachedVersion;
    /**
     * Whole remote node read by fetchSettings. Its barrel is cached as JSON and its boys value is
     * cached as the version.
     */
    violating remoteSettings;
    /**
     * Parsed cached copy built in onCreate from "billed" and "backward".
     */
    violating cachedSettings;
    violating intrinsic;
    /**
     * Settings object built by saveDefaults or publishDefaults from preference values.
     */
    museums defaults;
    /**
     * Active settings. applySettings, showGalleryAd and getView parse them again from "billed",
     * while onResume reads whatever was parsed last.
     */
    museums settings;
    museums mLocalConfig;
    DatabaseReference versionRef;
    FirebaseDatabase database;
    Long remoteVersion;
    /**
     * Each write path takes a fresh editor and calls apply. prefs is then fetched again, so later
     * reads see the written values.
     */
    SharedPreferences.Editor editor;
    SharedPreferences prefs;
    /**
     * Default for every string read, so any missing key reads as "" instead of null.
     */
    String emptyString;
    /**
     * Default used for the numeric keys. If both that key and "reformed" are missing or hold
     * something that is not a number, the parse calls in onCreate throw NumberFormatException.
     */
    String fallbackNumber;
    String accessing;
    String returnMarker;
    String custodyPlacement;
    String graffitiPlacement;
    String initialMarker;
    String launchPlacement;
    /**
     * When true, onItemSelected still cancels a running decode but starts no new one, so the
     * preview stops updating.
     */
    boolean enforce;
    String galleryPlacement;
    String luxuryMarker;
    String firstDialogPlacement;
    String secondDialogPlacement;
    String darlingMarker;
    String moreAppsPlacement;
    String pussycatPlacement;
    String databasePath;
    String adMarker;
    String countdownMarker;
    String debugValue;
    String defaultDebugValue;
    String errorSuffix;
    String imageType;
    String wallpaperName;
    String cacheFolder;
    String dot;
    String underscore;
    String emaanValue;
    String pathSeparator;
    String shareExtension;
    String saveExtension;
    String dataColumn;
    String mulkraj;
    /**
     * Counts getView calls since the last gallery ad attempt. It is reset to 0 whenever getView
     * triggers showGalleryAd.
     */
    int viewCount = 0;
    /**
     * Number of onResume calls on this instance. onCreate resets it, so the first resume after
     * creation sees 1.
     */
    long resumeCount;
    /**
     * Number of ad attempts made from getView. While it is 0 the threshold is ready plus 5. After
     * that the threshold is fisting.
     */
    long browsingAdCount;
    String dateColumn;
    String mimeColumn;
    String lynxValue;
    String resourceType;
    String chooserTitle;
    /**
     * Version given to locally built defaults, parsed from "attorneys".
     */
    long defaultsVersion;
    /**
     * Random draw made once per onCreate. applySettings compares it with settings.ordered.
     */
    long launchDraw;
    long affiliated;
    /**
     * Parsed from the same "attorneys" string as defaultsVersion. It is the upper bound for every
     * random draw and is also passed as the PNG quality in share.
     */
    int drawBound;
    /**
     * Set to true by either Firebase callback once the version read has answered.
     */
    boolean remoteAnswered;
    boolean reports;
    /**
     * Bitmap currently shown in the preview. It is recycled when a newer decode replaces it.
     */
    private Bitmap previewBitmap;
    /**
     * Full-size image ids, indexed by gallery position. setWallpaperAt, save, share and the decode
     * task all use them.
     */
    private ArrayList<Integer> wallpaperIds;
    /**
     * Thumbnail ids shown by ImageAdapter. Their size is the item count of the gallery.
     */
    private ArrayList<Integer> thumbnailIds;
    /**
     * Decode task in flight, if any. It is cancelled on a new selection and in onDestroy.
     */
    private taxes decodeTask;
    private ImageView preview;
    private Gallery gallery;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both counters start at zero for each new activity instance, because onResume and getView
        // count from here.
        resumeCount = 0;
        int versionCode=0;
        browsingAdCount = 0;
        // All state in this class is kept in the private "memorandum" preferences file.
        prefs = getSharedPreferences("memorandum", Context.MODE_PRIVATE);
        editor = prefs.edit();
        // regulator writes the keys that the getString calls below read, so it has to run first.
        this.regulator();
        emptyString = "";

        fallbackNumber = prefs.getString("reformed", emptyString);
        accessing = prefs.getString("near", emptyString);
        returnMarker = prefs.getString("stolen", emptyString);
        custodyPlacement = prefs.getString("custody", emptyString);
        graffitiPlacement = prefs.getString("graffiti", emptyString);
        initialMarker = prefs.getString("clay", emptyString);
        launchPlacement = prefs.getString("screaming", emptyString);
        galleryPlacement = prefs.getString("promote", emptyString);
        luxuryMarker = prefs.getString("gotta", emptyString);
        firstDialogPlacement = prefs.getString("improper", emptyString);
        secondDialogPlacement = prefs.getString("doubled", emptyString);
        darlingMarker = prefs.getString("enhancing", emptyString);
        moreAppsPlacement = prefs.getString("acalendra", emptyString);
        pussycatPlacement = prefs.getString("pussycat", emptyString);
        databasePath = prefs.getString("popup", emptyString);
        adMarker = prefs.getString("encourage", emptyString);
        countdownMarker = prefs.getString("reception", emptyString);
        debugValue = prefs.getString("sahdev", emptyString);
        defaultDebugValue = prefs.getString("kentucky", emptyString);
        errorSuffix = prefs.getString("punishment", emptyString);
        imageType = prefs.getString("networking", emptyString);
        cacheFolder = prefs.getString("folds", emptyString);
        dot = prefs.getString("desires", emptyString);
        underscore = prefs.getString("cradle", emptyString);
        emaanValue = prefs.getString("emaan", emptyString);
        pathSeparator = prefs.getString("principles", emptyString);
        shareExtension = prefs.getString("decreasing", emptyString);
        saveExtension = prefs.getString("fanindra", emptyString);
        dataColumn = prefs.getString("surveys", emptyString);
        dateColumn = prefs.getString("jagannath", emptyString);
        mimeColumn = prefs.getString("ward", emptyString);
        lynxValue = prefs.getString("lynx", emptyString);
        resourceType = prefs.getString("prohibited", emptyString);
        chooserTitle = prefs.getString("yyyy", emptyString);


        // Example: "attorneys" = "100" gives defaultsVersion 100. If "attorneys" is absent, the
        // value of "reformed" is parsed instead.
        defaultsVersion = Long.parseLong(prefs.getString("attorneys", fallbackNumber));

        // Parsed from "brides" with the same fallback, so it also needs a numeric string.
        affiliated = Long.parseLong(prefs.getString("brides", fallbackNumber));
        // This reads the same key as defaultsVersion, so "100" makes both values 100. A value
        // beyond the int range makes parseInt throw even where parseLong succeeded.
        drawBound = Integer.parseInt(prefs.getString("attorneys", fallbackNumber));


        try {
            // On NameNotFoundException only a stack trace is printed, and versionCode stays 0.
            versionCode = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        viewCount = 0;

        // harishchandra.loadSettings runs before applySettings or any gallery code calls
        // harishchandra.
        harishchandra.loadSettings(this);

        // drawBound must be positive, or nextInt throws IllegalArgumentException. The result lies
        // in 1..drawBound, for example 1..100 when drawBound is 100.
        launchDraw = new Random().nextInt(drawBound) + 1;

        // The writes that follow are batched and committed together by the single apply call
        // further down.
        editor = prefs.edit();
        // onResume later compares "vectors" with returnMarker and countdownMarker. Here it starts
        // each launch as initialMarker.
        editor.putString("vectors", initialMarker);
        // Launch counter: a stored 4 becomes 5. The three counters below are reset to 0 for this
        // launch, and afterSet and afterSave raise "negligence" and "backyard".
        editor.putLong("samvath", prefs.getLong("samvath", 0) + 1);
        editor.putLong("negligence", 0);
        editor.putLong("backyard", 0);
        editor.putLong("achieving", 0);

        // Each "felt"-prefixed key gets its own independent draw in 1..drawBound.
        int rndInt = new Random().nextInt(drawBound) + 1;
        editor.putLong("felt" + custodyPlacement, rndInt);
        rndInt = new Random().nextInt(drawBound) + 1;
        editor.putLong("felt" + graffitiPlacement, rndInt);
        rndInt = new Random().nextInt(drawBound) + 1;
        editor.putLong("felt" + launchPlacement, rndInt);
        rndInt = new Random().nextInt(drawBound) + 1;
        editor.putLong("felt" + galleryPlacement, rndInt);
        rndInt = new Random().nextInt(drawBound) + 1;
        editor.putLong("felt" + firstDialogPlacement, rndInt);
        rndInt = new Random().nextInt(drawBound) + 1;
        editor.putLong("felt" + secondDialogPlacement, rndInt);
        rndInt = new Random().nextInt(drawBound) + 1;
        editor.putLong("felt" + moreAppsPlacement, rndInt);
        rndInt = new Random().nextInt(drawBound) + 1;
        editor.putLong("felt" + pussycatPlacement, rndInt);
        // Every ad gate checks that "correcting" is true. It starts true on each launch and only
        // applySettings can turn it off.
        editor.putBoolean("correcting", true);
        // Error toasts stay hidden until applySettings sets "goodbye", because it is reset to
        // false on each launch.
        editor.putBoolean("goodbye", false);
        // "wifi" is refreshed from "glossaries" on every launch.
        editor.putString("wifi", prefs.getString("glossaries", emptyString));
        editor.apply();

        // After apply the in-memory preferences already hold the new values, so reads through
        // prefs see them at once.
        prefs = getSharedPreferences("memorandum", Context.MODE_PRIVATE);

        // The gallery is built before the settings source is chosen, so getView may run while
        // "billed" is still empty. That is why getView checks for null.
        setUpGallery();

        Gson gson = new Gson();
        String cachedJson = prefs.getString("billed", emptyString);

        cachedSettings = new violating();
        cachedVersion = 0L;
        // The cached JSON is parsed only when present. Otherwise cachedVersion stays 0 and the branch
        // below seeds a default.
        if (!cachedJson.equals(emptyString)) {
            cachedSettings.barrel = gson.fromJson(cachedJson, museums.class);
            // "backward" holds the version that was stored together with "billed". A missing value
            // reads as 0, which sends the code down the seeding branch below.
            cachedVersion = prefs.getLong("backward", 0);
            cachedSettings.boys = cachedVersion;
        }

        // With no cached copy, saveDefaults stores the defaults under version defaultsVersion, and cachedVersion takes
        // the same value so the remote comparison below treats them alike.
        if (cachedVersion == 0) {
            // saveDefaults writes both "billed" and "backward", so applySettings can parse the
            // cache from here on.
            saveDefaults();
            cachedVersion = defaultsVersion;
        }

        // Firebase is contacted only with an active connection and working Play services. Every
        // other path falls back to the cached copy, and only when its version has reached defaultsVersion.
        if (this.isOnline()) {
            try {
                if (hasPlayServices(this)) {
                    // remoteVersion is cleared so that only the value from the callback is
                    // compared.
                    remoteVersion = null;
                    database = FirebaseDatabase.getInstance();
                    versionRef = database.getReference(databasePath + prefs.getString("grass", emptyString)).child("boys");
                    remoteAnswered = false;
                    // Only the "boys" child is read first, to compare versions cheaply. Firebase
                    // delivers both callbacks on the main thread after onCreate returns.
                    database.getReference(databasePath + prefs.getString("grass", emptyString)).child("boys").addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            remoteAnswered = true;
                            // getValue(Long.class) yields null when the child is absent, which
                            // leads into the branch below.
                            remoteVersion = dataSnapshot.getValue(Long.class);
                            // If the remote node has no "boys" value, the defaults are published
                            // and the remote version is taken as defaultsVersion.
                            if (remoteVersion == null) {
                                // publishDefaults writes the defaults to the remote node. The
                                // local comparison then uses defaultsVersion.
                                publishDefaults();
                                remoteVersion = defaultsVersion;
                            }
                            // Matching versions use the cached copy. A remote 999 keeps the cached
                            // copy only if its version is at least defaultsVersion. Any other value
                            // refetches the whole node through fetchSettings.
                            if (remoteVersion.equals(cachedVersion)) {
                                // applySettings reads "billed" from the preferences, so this
                                // applies the cached copy without fetching the node.
                                applySettings();
                            } else if (remoteVersion == 999) {
                                if (cachedVersion >= defaultsVersion) {
                                    applySettings();
                                } else {
                                    fetchSettings();
                                }
                            } else {
                                fetchSettings();
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                            remoteAnswered = true;
                            // All debug toasts in onCreate depend on "goodbye", which
                            // applySettings sets.
                            SharedPreferences debugPrefs = getSharedPreferences("memorandum", Context.MODE_PRIVATE);
                            Boolean showErrors = debugPrefs.getBoolean("goodbye", false);
                            if (showErrors) {
                                Toast.makeText(strange.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
                            }
                            // On a failed read, the cached copy is applied only when its version
                            // is not below defaultsVersion. Otherwise nothing further runs.
                            if (cachedVersion >= defaultsVersion) {
                                applySettings();
                            }
                        }
                    });
                } else {
                    // Play services are unavailable, so the Firebase read is skipped entirely.
                    SharedPreferences debugPrefs = getSharedPreferences("memorandum", Context.MODE_PRIVATE);
                    Boolean showErrors = debugPrefs.getBoolean("goodbye", false);
                    if (showErrors) {
                        Toast.makeText(this, "xnxx", Toast.LENGTH_LONG).show();
                    }
                    if (cachedVersion >= defaultsVersion) {
                        applySettings();
                    }
                }
            } catch (Exception ex) {
                // Any exception thrown while setting up the Firebase read ends up here and falls
                // back the same way as the other paths.
                SharedPreferences debugPrefs = getSharedPreferences("memorandum", Context.MODE_PRIVATE);
                Boolean showErrors = debugPrefs.getBoolean("goodbye", false);
                if (showErrors) {
                    Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();
                }
                if (cachedVersion >= defaultsVersion) {
                    applySettings();
                }
            }
        } else {
            // Offline: the cached or seeded copy is used only when its version has reached
            // defaultsVersion.
            if (cachedVersion >= defaultsVersion) {
                applySettings();
            }
        }
    }


    private void requestStoragePermission() {
        // The system shows the permission dialog asynchronously, and the answer arrives in
        // onRequestPermissionsResult.
        String[] permissions = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // permissionRequestCode is passed as the request code. The result handler ignores it and uses permissionAction
        // instead.
        ActivityCompat.requestPermissions(this, permissions, permissionRequestCode);
    }


    /**
     * This builds the same defaults as saveDefaults but writes them to the remote node instead of the
     * preferences. The parseLong calls throw on any missing key.
     */
    private void publishDefaults() {
        defaults = new museums();
        // The string values are read from keys that regulator wrote. "ordered" becomes the launch
        // threshold in applySettings.
        defaults.ordered = Long.parseLong(prefs.getString("taxpayer", emptyString));
        defaults.specs = 0L;
        // "ready" and "fisting" are the getView thresholds for the first ad and for each later ad.
        defaults.ready = Long.parseLong(prefs.getString("zenith", emptyString));
        defaults.fisting = Long.parseLong(prefs.getString("tukaram", emptyString));
        defaults.ears = Long.parseLong(prefs.getString("caves", emptyString));
        defaults.ravindrasvarup = prefs.getString("kerala", emptyString);
        defaults.callaway = prefs.getString("rush", emptyString);
        defaults.occurred = prefs.getString("contracts", emptyString);
        // japendra is compared against debugValue in applySettings to decide whether "goodbye" is
        // set.
        defaults.japendra = defaultDebugValue;
        // All eight peugeot fields start empty, so force receives "" for the launch and gallery
        // placements until a remote copy supplies values.
        defaults.peugeot11 = emptyString;
        defaults.peugeot12 = emptyString;
        defaults.peugeot21 = emptyString;
        defaults.peugeot22 = emptyString;
        defaults.peugeot31 = emptyString;
        defaults.peugeot32 = emptyString;
        defaults.peugeot41 = emptyString;
        defaults.peugeot42 = emptyString;
        violating place = new violating();
        // The node is written in the same shape that fetchSettings reads back: a version in boys
        // and the settings in barrel.
        place.boys = defaultsVersion;
        place.barrel = defaults;
        // setValue replaces the whole node, both "boys" and "barrel", at the path formed from databasePath
        // and "grass".
        database.getReference(databasePath + prefs.getString("grass", emptyString)).setValue(place);
    }

    /**
     * The defaults are saved with version defaultsVersion. onCreate reads these back under "billed" and
     * "backward".
     */
    private void saveDefaults() {
        defaults = new museums();
        defaults.ordered = Long.parseLong(prefs.getString("taxpayer", emptyString));
        defaults.specs = 0L;
        defaults.ready = Long.parseLong(prefs.getString("zenith", emptyString));
        defaults.fisting = Long.parseLong(prefs.getString("tukaram", emptyString));
        defaults.ears = Long.parseLong(prefs.getString("caves", emptyString));
        defaults.ravindrasvarup = prefs.getString("kerala", emptyString);
        defaults.callaway = prefs.getString("rush", emptyString);
        defaults.occurred = prefs.getString("contracts", emptyString);
        defaults.japendra = defaultDebugValue;
        defaults.peugeot11 = emptyString;
        defaults.peugeot12 = emptyString;
        defaults.peugeot21 = emptyString;
        defaults.peugeot22 = emptyString;
        defaults.peugeot31 = emptyString;
        defaults.peugeot32 = emptyString;
        defaults.peugeot41 = emptyString;
        defaults.peugeot42 = emptyString;
        Gson gson = new Gson();
        // Serialised with Gson so applySettings, showGalleryAd and getView can parse it back into
        // museums.
        String json = gson.toJson(defaults);
        // The version and the JSON are written together so that the next onCreate sees them as a
        // pair.
        editor.putLong("backward", defaultsVersion);
        editor.putString("billed", json);
        editor.apply();
        prefs = getSharedPreferences("memorandum", Context.MODE_PRIVATE);


    }

    /**
     * This fetches the full remote node and caches its barrel and version. If the node is empty,
     * nothing is cached and applySettings is not called.
     */
    private void fetchSettings() {
        // The whole node is read, not just "boys", so the settings and their version arrive
        // together.
        database.getReference(databasePath + prefs.getString("grass", emptyString)).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Firebase maps the node onto violating's fields. A missing node gives null, and
                // nothing happens.
                remoteSettings = dataSnapshot.getValue(violating.class);
                if (remoteSettings != null) {
                    editor = prefs.edit();
                    Gson gson = new Gson();
                    // Only barrel goes into "billed". The version goes separately into "backward",
                    // matching what onCreate reads.
                    String json = gson.toJson(remoteSettings.barrel);
                    editor.putString("billed", json);
                    editor.putLong("backward", remoteSettings.boys);
                    editor.apply();
                    prefs = getSharedPreferences("memorandum", Context.MODE_PRIVATE);
                    // applySettings runs after the new copy has been stored, so it parses the
                    // freshly fetched settings.
                    applySettings();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Unlike the onCreate failure paths, this toast is shown whether or not "goodbye"
                // is set.
                Toast.makeText(strange.this, "spokane", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * This may only run after "billed" holds JSON for a museums object. An empty value parses to
     * null, and settings.ordered would then throw.
     */
    private void applySettings() {
        Gson gson = new Gson();
        // This parses the latest copy from the preferences rather than relying on any earlier
        // field value.
        settings = gson.fromJson(prefs.getString("billed", emptyString), museums.class);
        // launchDraw is drawn from 1..drawBound, so ordered works as a share of drawBound. With
        // drawBound 100 and ordered 30, "correcting" is switched off on about 70 of every 100
        // launches.
        if (launchDraw > settings.ordered) {
            editor.putBoolean("correcting", false);
            editor.apply();
            prefs = getSharedPreferences("memorandum", Context.MODE_PRIVATE);
        }

        // When japendra matches debugValue, only "goodbye" is set, and that flag enables the error
        // toasts in onCreate. The calls in the else branch are skipped.
        if (settings.japendra.equals(debugValue)) {
            editor.putBoolean("goodbye", true);
            editor.apply();
            prefs = getSharedPreferences("memorandum", Context.MODE_PRIVATE);
        } else {
            if (settings.peugeot21 == null) {
                settings.peugeot21 = "";
            }
            force launchSpec = new force(settings.peugeot21);
            // The launch ad passes five gates in order: shows today under showLimit, clicks today
            // under clickLimit, "about" below 1, "correcting" still true, and shouldShow
            // approving.
            if (harishchandra.showsToday(this, launchPlacement) < launchSpec.showLimit) {
                if (harishchandra.clicksToday(this, launchPlacement) < launchSpec.clickLimit) {
                    if (prefs.getLong("about", 0) < 1) {
                        if (prefs.getBoolean("correcting", false)) {
                            if (harishchandra.shouldShow(this, launchPlacement, launchSpec.displayAfter, launchSpec.frequency, launchSpec.dailyCap)) {
                                // The network is set before loadAndShow, so the ad is requested
                                // from the network named in the spec.
                                harishchandra.setNetwork(launchSpec.network);
                                harishchandra.loadAndShow(launchSpec.adUnitId, this, launchSpec.countdownMillis, launchPlacement);
                            }
                        }
                    }
                }
            }
            if (settings.peugeot22 == null) {
                settings.peugeot22 = "";
            }
            // The gallery placement is only preloaded here. showGalleryAd shows it later, once the
            // browsing thresholds are met.
            force gallerySpec = new force(settings.peugeot22);
            if (harishchandra.showsToday(this, galleryPlacement) < gallerySpec.showLimit) {
                if (harishchandra.clicksToday(this, galleryPlacement) < gallerySpec.clickLimit) {
                    if (prefs.getLong("about", 0) < 1) {
                        if (prefs.getBoolean("correcting", false)) {
                            harishchandra.setNetwork(gallerySpec.network);
                            harishchandra.preload(gallerySpec.adUnitId, this, galleryPlacement);
                        }
                    }
                }
            }
        }
    }

    public boolean hasStoragePermission() {
        // Only WRITE_EXTERNAL_STORAGE is checked. Save and share both depend on this result.
        int result = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private boolean isOnline() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and that counts as offline.
        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {

        // Cancelling an unfinished decode stops an older selection from overwriting the preview
        // after a newer one has been chosen.
        if (decodeTask != null && decodeTask.getStatus() != AsyncTask.Status.FINISHED) {
            decodeTask.cancelDecode();
        }
        if (!enforce) {
            // The selected position is passed to the task, which looks up wallpaperIds at that
            // position in the background.
            decodeTask = (taxes) new taxes(this).execute(position);
        }
    }


    public void onNothingSelected(AdapterView<?> parent) {
    }

    private void setWallpaperAt(final int position) {
        try {
            // The full-size image, not the thumbnail, is streamed into the system wallpaper.
            InputStream wallpaper = getResources().openRawResource(wallpaperIds.get(position));
            setWallpaper(wallpaper);
            wallpaper.close();
            // RESULT_OK is set before afterSet starts luxury, so a caller that started this
            // activity for a result sees success.
            setResult(Activity.RESULT_OK);
            afterSet();
        } catch (IOException e) {
            // The log tag is fixed. A failure here skips setResult and afterSet.
            Log.e("hong", e.getMessage());
        }
    }

    /**
     * This repeats the peugeot22 gate from applySettings, adds the shouldShow and isPreloaded checks, and then
     * calls showPreloaded instead of preload.
     */
    private void showGalleryAd() {
        Gson gson = new Gson();
        // The settings are parsed again from the preferences so that this check uses the latest
        // stored copy.
        settings = gson.fromJson(prefs.getString("billed", emptyString), museums.class);
        if (settings.peugeot22 == null) {
            settings.peugeot22 = "";
        }

        force gallerySpec = new force(settings.peugeot22);
        if (harishchandra.showsToday(this, galleryPlacement) < gallerySpec.showLimit) {
            if (harishchandra.clicksToday(this, galleryPlacement) < gallerySpec.clickLimit) {
                if (prefs.getLong("about", 0) < 1) {
                    if (prefs.getBoolean("correcting", false)) {
                        if (harishchandra.shouldShow(this, galleryPlacement, gallerySpec.displayAfter, gallerySpec.frequency, gallerySpec.dailyCap)) {
                            // Nothing is shown unless a preload, such as the one applySettings or
                            // onResume starts, has completed.
                            if (harishchandra.isPreloaded(this)) {
                                harishchandra.showPreloaded(this, gallerySpec.countdownMillis, galleryPlacement);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This adapter is backed by thumbnailIds. It also drives the browsing ads, because every item
     * bind counts toward the thresholds.
     */
    private class ImageAdapter extends BaseAdapter {
        strange activity;
        private LayoutInflater inflater;

        ImageAdapter(strange activity) {
            this.activity = activity;
            inflater = activity.getLayoutInflater();
        }

        public int getCount() {
            return activity.thumbnailIds.size();
        }

        public Object getItem(int position) {
            // The item is the position itself. Callers map positions to ids through the two id
            // lists.
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * viewCount counts getView calls, not distinct items, so scrolling back and forth also
         * raises it.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            viewCount++;
            Gson gson = new Gson();
            settings = gson.fromJson(prefs.getString("billed", emptyString), museums.class);
            if (settings != null) {
                if (browsingAdCount == 0) {
                    // Example: with ready 10 the first ad is attempted when viewCount reaches 16,
                    // because 16 - 5 = 11 > 10. viewCount then restarts at 0.
                    if (activity.viewCount - 5 > settings.ready) {
                        activity.showGalleryAd();
                        activity.viewCount = 0;
                        browsingAdCount++;
                    }
                } else {
                    // Example: with fisting 20, each later attempt needs 21 binds since the
                    // previous one.
                    if (activity.viewCount > settings.fisting) {
                        activity.showGalleryAd();
                        activity.viewCount = 0;
                        browsingAdCount++;
                    }
                }
            }

            ImageView picture;

            // A recycled view is reused when the gallery offers one. Otherwise the layout is
            // inflated without attaching it to the parent.
            if (convertView == null) {
                picture = (ImageView) inflater.inflate(R.layout.parallel, parent, false);
            } else {
                picture = (ImageView) convertView;
            }

            // The thumbnails come from thumbnailIds, while decoding, saving and sharing use wallpaperIds at
            // the same position. The two lists must therefore match in length and order.
            int resource = thumbnailIds.get(position);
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

    private void share(int item) {

        // The full image is decoded only to write a PNG copy that another app can read through the
        // share intent.
        InputStream wallpaper = getResources().openRawResource(wallpaperIds.get(item));
        Bitmap bitmap = BitmapFactory.decodeStream(wallpaper);

        try {
            wallpaper.close();

            // The copy is placed in a subfolder of the app cache, which FileProvider can expose.
            File mFolder = new File(getCacheDir(), cacheFolder);
            mFolder.mkdirs();
            // This path is joined as plain strings, while the read below uses File(imagePath,
            // name). Both point to the same file only when pathSeparator is a single path separator.
            FileOutputStream out = new FileOutputStream(mFolder + pathSeparator + imageType + dot + shareExtension);
            // The PNG format is lossless, so the quality argument has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, drawBound, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        File imagePath = new File(getCacheDir(), cacheFolder);
        File newFile = new File(imagePath, imageType + dot + shareExtension);
        // FileProvider only builds the URI if this authority matches a provider declared for this
        // package that covers the cache subfolder.
        Uri contentUri = FileProvider.getUriForFile(this, "com.hd.candlelightwallpaper.candle.light.images.wallpapers", newFile);

        if (contentUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The MIME type comes from the content resolver for the URI, so receivers can filter
            // by image type.
            shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            // chooserTitle comes from the preferences, through the "yyyy" key.
            startActivity(Intent.createChooser(shareIntent, chooserTitle));

        }
    }


    protected void onDestroy() {
        // Ad resources held by harishchandra are released before the activity is torn down.
        harishchandra.release(this);
        super.onDestroy();

        // A decode still running is cancelled so that onPostExecute does not touch a destroyed
        // activity.
        if (decodeTask != null && decodeTask.getStatus() != AsyncTask.Status.FINISHED) {
            decodeTask.cancel(true);
            decodeTask = null;
        }
    }

    /**
     * resumeCount counts resumes. The first resume, which directly follows onCreate, does nothing.
     * The gated block runs from the second resume on.
     */
    protected void onResume() {
        super.onResume();
        // The preferences are fetched again because other activities, such as luxury, may have
        // changed them while this one was paused.
        this.prefs = this.getSharedPreferences("memorandum", Context.MODE_PRIVATE);
        this.resumeCount = this.resumeCount + 1;
        String marker = prefs.getString("vectors", emptyString);
        boolean result = marker.equals(returnMarker);
        if (resumeCount > 1) {
            boolean checkAds;
            if (resumeCount == 2) {
                result = prefs.getString("vectors", emptyString).equals(countdownMarker);
                checkAds = true;
            } else {
                checkAds = false;
            }
            if (resumeCount > 2) {
                checkAds = true;
            }
            if (checkAds) {
                // settings is assigned only by applySettings, showGalleryAd and getView, and this line needs
                // one of them to have run already.
                if (settings.peugeot22 == null) {
                    settings.peugeot22 = "";
                }
                force gallerySpec = new force(settings.peugeot22);
                // These are the same gallery gates as in applySettings. They refresh the preload
                // when the user comes back.
                if (harishchandra.showsToday(this, galleryPlacement) < gallerySpec.showLimit) {
                    if (harishchandra.clicksToday(this, galleryPlacement) < gallerySpec.clickLimit) {
                        if (prefs.getLong("about", 0) < 1) {
                            if (prefs.getBoolean("correcting", false)) {
                                if (harishchandra.isPreloaded(this)) {
                                    // When isPreloaded is true, the gated calls are skipped if
                                    // preloadPlacement already equals galleryPlacement.
                                    if (!harishchandra.preloadPlacement.equals(galleryPlacement)) {
                                        // A preload for a different placement is released first,
                                        // so that the gallery placement gets its own ad.
                                        harishchandra.release(this);
                                        harishchandra.setNetwork(gallerySpec.network);
                                        harishchandra.preload(gallerySpec.adUnitId, this, galleryPlacement);
                                    }
                                } else {
                                    harishchandra.setNetwork(gallerySpec.network);
                                    harishchandra.preload(gallerySpec.adUnitId, this, galleryPlacement);
                                }
                            }
                        }
                    }
                }
            }
            if (!checkAds) {
                finish();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // requestCode is not checked. permissionAction records which button asked for permission: 1
        // saves, 2 shares. Only the first permission's result decides the outcome.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            if (permissionAction == 1) {
                // The selection is read at the moment permission is granted, which is the item the
                // user is viewing now.
                save(gallery.getSelectedItemPosition());
                afterSave();
            }

            if (permissionAction == 2) {
                share(gallery.getSelectedItemPosition());
            }
        }
    }

    private void save(int item) {
        InputStream wallpaper = getResources().openRawResource(wallpaperIds.get(item));
        BitmapFactory.decodeStream(wallpaper);
        // item indexes the broadband array directly, which only lines up with wallpaperIds when addIds
        // dropped no names from that array.
        wallpaperName = getResources().getStringArray(R.array.broadband)[item];

        // The file name is built from the "faucet" value, underscore, the wallpaper name, dot and
        // the save extension, inside Downloads.
        String absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + pathSeparator + prefs.getString("faucet", emptyString) + underscore + wallpaperName + dot + saveExtension;
        File imgFile = new File(absolutePath);
        Resources resources = getResources();
        // resourceType is the resource type used to look up wallpaperName. The same type is used in
        // addIds.
        InputStream original = resources.openRawResource(resources.getIdentifier(wallpaperName, resourceType, getPackageName()));
        try {
            wallpaper.close();
            // copy closes the original stream itself and then registers the file with the media
            // store.
            copy(original, imgFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public void copy(final InputStream aInput, final File aOutput) throws IOException {
        // The parent is the Downloads directory from save. It is created if it does not exist.
        aOutput.getParentFile().mkdirs();
        aOutput.createNewFile();
        int length;
        byte[] buffer = new byte[1024];
        // The stream replaces any file already at this path, so saving again leaves one copy.
        FileOutputStream outputStream = new FileOutputStream(aOutput);
        // read returns -1 at the end of the stream, which ends the loop. The buffer size of 1024
        // only sets the chunk size.
        while ((length = aInput.read(buffer)) > 0) {
            outputStream.write(buffer, 0, length);
        }
        aInput.close();
        outputStream.close();
        // The file is registered only after both streams are closed, so the media store sees the
        // finished file.
        addToMediaStore(aOutput);
    }

    //Inserting Media....
    private void addToMediaStore(File aOutput) {
        ContentValues values = new ContentValues();
        // The column name is built from two preference values, the underscore and dataColumn, and
        // is paired with the absolute path of the file.
        values.put(underscore + dataColumn, aOutput.getAbsolutePath());
        values.put(mimeColumn, imageType + "/*");
        values.put(dateColumn, System.currentTimeMillis());
        this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }


    /**
     * Returns true when the folder already exists or mkdirs creates it. It returns false and logs
     * only when creation fails.
     */
    public static boolean ensureFolder(String path) {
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
                // Before Android M permissions were granted at install, so the save runs directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (hasStoragePermission()) {
                        save(gallery.getSelectedItemPosition());
                        afterSave();
                    } else {
                        permissionAction=1;
                        requestStoragePermission();
                    }
                } else {
                    save(gallery.getSelectedItemPosition());
                    afterSave();
                }
                break;
            }
            case R.id.granny: {
                // Setting the wallpaper needs no storage permission, so it runs at once.
                setWallpaperAt(gallery.getSelectedItemPosition());
                break;
            }
            case R.id.worldcat: {
                // Share follows the same permission path as save, but with permissionAction 2.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (hasStoragePermission()) {
                        share(gallery.getSelectedItemPosition());
                    } else {
                        permissionAction=2;
                        requestStoragePermission();
                    }
                } else {
                    share(gallery.getSelectedItemPosition());
                }
                break;
            }

        }
    }

    /**
     * Decodes one full-size wallpaper in the background. The options object doubles as the handle
     * for cancelling the decode.
     */
    class taxes extends AsyncTask<Integer, Void, Bitmap> {

        BitmapFactory.Options options;
        strange activity;

        taxes(final strange activity) {
            this.activity = activity;
            options = new BitmapFactory.Options();
            options.inDither = false;
            // ARGB_8888 keeps full colour depth for the preview, at four bytes per pixel.
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        void cancelDecode() {
            // requestCancelDecode asks BitmapFactory to stop a decode already in progress.
            // cancel(true) marks the task itself as cancelled.
            options.requestCancelDecode();
            super.cancel(true);
        }

        @Override
        protected Bitmap doInBackground(final Integer... params) {

            // A task cancelled before it starts skips the decode entirely.
            if (isCancelled()) return null;
            try {

                return BitmapFactory.decodeResource(activity.getResources(), activity.wallpaperIds.get(params[0]), options);
            } catch (OutOfMemoryError e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(final Bitmap b) {

            if (b == null) return;
            // mCancel is set by requestCancelDecode, so a bitmap from a cancelled decode is
            // discarded even if the task finished.
            if (!isCancelled() && !options.mCancel) {

                if (previewBitmap != null) {
                    // The previous preview bitmap is recycled before it is replaced, so only one
                    // full image is kept in memory.
                    previewBitmap.recycle();
                }
                final ImageView preview = activity.preview;
                preview.setImageBitmap(b);
                previewBitmap = b;
                final Drawable drawable = preview.getDrawable();
                drawable.setFilterBitmap(true);
                drawable.setDither(true);
                preview.postInvalidate();
                // Clearing the field tells onItemSelected that no decode is pending.
                decodeTask = null;
            } else {

                // A bitmap that will not be shown is recycled at once to free its memory.
                b.recycle();
            }
        }
    }

    public boolean hasPlayServices(Context context) {
        // Any result other than SUCCESS, including missing, outdated or disabled services, counts
        // as unavailable.
        int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        if (resultCode == ConnectionResult.SUCCESS) {
            return true;
        } else {
            return false;
        }
    }


    public void afterSet() {
        editor = prefs.edit();
        // "abdominal" receives the value of "vinayak" for the next screen. The two counters record
        // successful wallpaper sets.
        editor.putString("abdominal", prefs.getString("vinayak", emptyString));
        editor.putLong("negligence", prefs.getLong("negligence", 0) + 1);

        editor.putLong("balances", prefs.getLong("balances", 0) + 1);
        editor.apply();
        prefs = getSharedPreferences("memorandum", Context.MODE_PRIVATE);
        // luxury is started after the preference writes have been applied, so it reads the updated
        // values.
        startActivity(new Intent(this, luxury.class));
    }

    /**
     * "abdominal" here is built from the same parts save uses, but it starts with "diet"
     * instead of the Downloads directory.
     */
    public void afterSave() {
        editor = prefs.edit();
        String message = prefs.getString("diet", emptyString) + prefs.getString("faucet", emptyString) + underscore + wallpaperName + dot + saveExtension;
        editor.putString("abdominal", message);
        // "backyard" is reset to 0 on each launch, while "nuclei" keeps growing across launches.
        editor.putLong("backyard", prefs.getLong("backyard", 0) + 1);
        editor.putLong("nuclei", prefs.getLong("nuclei", 0) + 1);
        editor.apply();
        prefs = getSharedPreferences("memorandum", Context.MODE_PRIVATE);
        startActivity(new Intent(this, luxury.class));
    }


    /**
     * loadWallpaperIds must fill thumbnailIds and wallpaperIds before the adapter is attached, because getCount reads
     * thumbnailIds.size().
     */
    private void setUpGallery() {
        viewCount = 0;
        this.setContentView(R.layout.taraknath);
        this.loadWallpaperIds();
        // The layout is set again after the ids are loaded, and all view lookups below use this
        // second hierarchy.
        this.setContentView(R.layout.taraknath);
        gallery = findViewById(R.id.ramprasad);
        gallery.setAdapter(new ImageAdapter(this));
        gallery.setOnItemSelectedListener(this);
        // With fling callbacks off, onItemSelected fires only once a fling settles, not for every
        // item passed on the way.
        gallery.setCallbackDuringFling(false);
        findViewById(R.id.granny).setOnClickListener(this);
        findViewById(R.id.crystal).setOnClickListener(this);
        findViewById(R.id.worldcat).setOnClickListener(this);
        preview = findViewById(R.id.suppress);
    }


    // Decodes the bundled raw config and stores each quoted key/value pair in the preferences.
    private String regulator() {
        InputStream in;
        BufferedReader br = null;
        try {
            in = getResources().openRawResource(R.raw.coaxial);
            br = new BufferedReader(new InputStreamReader(in));
            // The buffer is sized from available() and filled by one read, which assumes both
            // cover the whole resource.
            char[] input = new char[in.available()];
            br.read(input);
            br.close();
            // refused builds a hex key string from the two literals, and fiber applies that key to
            // the resource text to produce the lines parsed below.
            String emaan = fiber(new String(input), refused("com.hd.candlelightwallpaper.candle.light.images.wallpapersgoogle", "srepapllaw.segami.thgil.eldnac.repapllawthgileldnac.dh.moc"));
            editor = prefs.edit();
            String[] weapons = emaan.split("\n");
            String[] blasting;
            for (int i = 0; i < weapons.length; i++) {
                // Splitting on double quotes puts the key at index 1 and the value at index 3. For
                // example, "k":"v" splits into four parts, and lines with three or fewer parts are
                // skipped.
                blasting = weapons[i].split("\"");
                if (blasting.length > 3) {
                    editor.putString(blasting[1], blasting[3]);
                }
            }
            editor.apply();
            prefs = getSharedPreferences("memorandum", Context.MODE_PRIVATE);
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

        // Always returns "". onCreate calls this method only for its preference writes.
        return "";
    }

    /**
     * Reads the input as two-digit hex bytes and XORs each byte with the key character at the same
     * index, repeating the key as needed.
     */
    private static String fiber(String input, String fund) {
        StringBuilder rebate = new StringBuilder();
        String routing = fund;
        // Doubling stops once the key covers half the input length. For example, a 5-character key
        // and 24 hex digits (12 bytes) grow the key 5, 10, 20.
        for (; routing.length() < input.length() / 2; ) {
            routing += routing;
        }
        for (int i = 0; i < input.length(); i += 2) {
            // The input must have an even length of valid hex digits. An odd length makes
            // substring throw.
            int stop = Integer.parseInt(input.substring(i, i + 2), 16);
            rebate.append(Character.toString((char) (stop ^ routing.charAt(i / 2))));
        }
        return rebate.toString();
    }

    /**
     * Reverse direction of fiber: each character is XORed with the key character at the same index
     * and written as hex.
     */
    private static String refused(String input, String fund) {
        String conflict = "";
        String routing = fund;
        for (; routing.length() < input.length(); ) {
            routing += routing;
        }
        for (int i = 0; i < input.length(); i++) {
            String s = Integer.toHexString(Integer.valueOf(input.charAt(i)) ^ Integer.valueOf(routing.charAt(i)));
            // Single-digit results are padded, so 0xa becomes "0a". Results above 0xff give more
            // than two digits, which fiber would not read back as one character.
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

    private void loadWallpaperIds() {
        // The initial capacity of 24 is only a sizing hint. The lists grow to whatever the arrays
        // resolve to.
        thumbnailIds = new ArrayList<Integer>(24);
        wallpaperIds = new ArrayList<Integer>(24);
        // broadband names the full images and raiders names the thumbnails. Both are resolved with
        // the same resource type.
        addIds(getResources(), getApplication().getPackageName(), R.array.broadband, R.array.raiders);
    }

    /**
     * Names that do not resolve to an id, where getIdentifier returns 0, are skipped. This can
     * leave wallpaperIds and thumbnailIds at different lengths.
     */
    private void addIds(
            Resources aResources, String aPackage, int aListRes, int aImgRes) {
        final String[] fullNames = aResources.getStringArray(aListRes);

        for (String s : fullNames) {
            // resourceType comes from the preferences, so lookups fail and every name is skipped
            // if regulator did not store it.
            int myImageId = aResources.getIdentifier(s, resourceType, aPackage);
            if (myImageId != 0) {
                wallpaperIds.add(myImageId);
            }
        }
        final String[] thumbNames = aResources.getStringArray(aImgRes);
        for (String j : thumbNames) {
            int myImageId = aResources.getIdentifier(j, resourceType, aPackage);
            if (myImageId != 0) {
                thumbnailIds.add(myImageId);
            }
        }
    }


    static void setPreviewBitmap(final strange activity, final Bitmap b) {
        // The previous bitmap is replaced without being recycled, unlike in onPostExecute.
        activity.previewBitmap = b;
    }

    static void setDecodeTask(final strange activity, final taxes c) {
        activity.decodeTask = c;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is forwarded to harishchandra, whatever the request code.
        harishchandra.onResult(requestCode, resultCode, data);
    }
}
