/*
 * Shows a screen whose texts and image links all come from the "memorandum" shared preferences,
 * and may show an ad when it opens. onCreate fills the labels and gives each of eight images a
 * click handler that passes a stored link to openStoreLink. It then parses the JSON under "billed"
 * with Gson and hands one of its string fields to force. It calls harishchandra to show the ad
 * only if the counters and stored flags pass. openStoreLink and the share menu item both build
 * addresses from prefixes loaded in onCreate, so they rely on onCreate having run first.
 */
package com.hd.candlelightwallpaper.candle.light.images.wallpapers;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.List;

public class darling extends Activity {
    /**
     * Placement key passed to every harishchandra counter and display call in onCreate.
     */
    String adPlacement;
    /**
     * MIME type set on the share intent in onOptionsItemSelected.
     */
    String mimeType;
    /**
     * Prefix joined to a link to form the store address that openStoreLink tries first.
     */
    String marketPrefix;
    /**
     * Prefix joined to a link for openStoreLink's fallback address, and to the package name in the
     * share text.
     */
    String webPrefix;
    String reservedValue;
    String pauseValue;
    /**
     * Package name that a resolved activity must have for openStoreLink to open the store address
     * through it.
     */
    String marketPackage;
    String cradleValue;
    String vectors;
    SharedPreferences.Editor editor;
    /**
     * Opened on the "memorandum" file in onCreate; the click handlers and the ad check read from
     * it later.
     */
    SharedPreferences prefs;
    String emptyDefault;
    /**
     * Closes the screen, the same as the button wired up in onCreate.
     */
    public void exits(View v)
    {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tour);

        Button exits = findViewById(R.id.continuum);

        exits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Every value on this screen, including link targets and the prefixes used by openStoreLink,
        // comes from the "memorandum" preferences file.
        prefs = this.getSharedPreferences(
                "memorandum", Context.MODE_PRIVATE);

        // Missing keys read as this value, so a link key that was never stored leaves only the
        // prefix in the address.
        emptyDefault = "";
        vectors= prefs.getString("enhancing",emptyDefault);
        adPlacement = prefs.getString("acalendra",emptyDefault);
        marketPrefix = prefs.getString("suvs",emptyDefault);
        webPrefix = prefs.getString("acre",emptyDefault);
        reservedValue = prefs.getString("nicolas",emptyDefault);
        pauseValue = prefs.getString("blown",emptyDefault);
        marketPackage = prefs.getString("sooner",emptyDefault);
        mimeType = prefs.getString("canine",emptyDefault);
        cradleValue = prefs.getString("cradle",emptyDefault);
        // Copies the value read from "enhancing" into the "vectors" key; apply queues the write
        // without waiting for it to reach disk.
        this.getSharedPreferences(
                "memorandum", Context.MODE_PRIVATE).edit()
                .putString("vectors", vectors)
                .apply();
        ((TextView) findViewById(R.id.biology)).setText(prefs.getString("napa",emptyDefault));
        ((TextView) findViewById(R.id.renamed)).setText(prefs.getString("imtiaz",emptyDefault));

        ImageView vkLinkIV = findViewById(R.id.broccoli);

        ((TextView) findViewById(R.id.firewire)).setText(prefs.getString("chaotic",emptyDefault));
        // Each image opens its own stored link through openStoreLink, and every caption beside it reads
        // the same "chaotic" key, so they all show the same text.
        vkLinkIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link key is read when the image is tapped, not in onCreate, so a value
                // stored after the screen opened is still used.
                openStoreLink(darling.this, prefs.getString("outbreak",emptyDefault));
            }
        });

        ((TextView) findViewById(R.id.elaborate)).setText(prefs.getString("anabolic",emptyDefault));

        ImageView imvcLinkIV = findViewById(R.id.equipped);

        ((TextView) findViewById(R.id.wasted)).setText(prefs.getString("chaotic",emptyDefault));
        imvcLinkIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStoreLink(darling.this, prefs.getString("devang",emptyDefault));
            }
        });

        ((TextView) findViewById(R.id.danta)).setText(prefs.getString("vibhu",emptyDefault));
        ImageView livwallLinkIV = findViewById(R.id.mambo);


        ((TextView) findViewById(R.id.different)).setText(prefs.getString("chaotic",emptyDefault));
        livwallLinkIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStoreLink(darling.this, prefs.getString("cairo",emptyDefault));
            }
        });

        ((TextView) findViewById(R.id.indexed)).setText(prefs.getString("surcharge",emptyDefault));

        ImageView imovrLinkIV = findViewById(R.id.rutland);


        ((TextView) findViewById(R.id.shaunak)).setText(prefs.getString("chaotic",emptyDefault));
        imovrLinkIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStoreLink(darling.this, prefs.getString("ainesh",emptyDefault));
            }
        });


        ((TextView) findViewById(R.id.glitter)).setText(prefs.getString("scuba",emptyDefault));

        ImageView bokehLinkIV = findViewById(R.id.xbox);


        ((TextView) findViewById(R.id.ballard)).setText(prefs.getString("chaotic",emptyDefault));
        bokehLinkIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStoreLink(darling.this, prefs.getString("permanent",emptyDefault));
            }
        });

        ((TextView) findViewById(R.id.exhibits)).setText(prefs.getString("punish",emptyDefault));

        ImageView dandelionsLinkIV = findViewById(R.id.damian);

        ((TextView) findViewById(R.id.painful)).setText(prefs.getString("chaotic",emptyDefault));
        dandelionsLinkIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStoreLink(darling.this, prefs.getString("shifting",emptyDefault));
            }
        });

        ((TextView) findViewById(R.id.scrap)).setText(prefs.getString("system",emptyDefault));

        ImageView balloonLinkIV = findViewById(R.id.jaigath);

        ((TextView) findViewById(R.id.closing)).setText(prefs.getString("chaotic",emptyDefault));
        balloonLinkIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStoreLink(darling.this, prefs.getString("implied",emptyDefault));

            }
        });


        ((TextView) findViewById(R.id.recorded)).setText(prefs.getString("sergio",emptyDefault));
        ImageView fantawLinkIV = findViewById(R.id.prix);


        ((TextView) findViewById(R.id.jayachand)).setText(prefs.getString("chaotic",emptyDefault));
        // Last of the eight image links; like the others, it reads its key only at tap time.
        fantawLinkIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStoreLink(darling.this, prefs.getString("extract",emptyDefault));

            }
        });

        ((RelativeLayout) findViewById(R.id.mainLL)).setBackgroundColor(Color.BLACK);



        String confJson = prefs.getString("billed",emptyDefault);
        // Gson maps the stored JSON onto museums, and only its peugeot41 field is used here.
        museums config = new Gson().fromJson(confJson, museums.class);

        // A missing field becomes empty, and force splits an empty string into a single field,
        // takes its too-few-fields branch and sets every limit to 0.
        if(config.peugeot41==null){
            config.peugeot41 = "";
        }

        // Runs before any harishchandra counter is read in the check below.
        harishchandra.loadSettings(this);

        // For example, "5,3,10,2,0,7,ab,x" yields a show limit of 5, click limit 10 and frequency
        // 1; an empty string yields all zeros, so the first test below passes only if showsToday
        // returns a negative number.
        force parsedConfig = new force(config.peugeot41);

        // All five checks must pass, and they run left to right with short-circuiting, so shouldShow is
        // only called after both counters, the "about" value below 1 and the "correcting" flag
        // have passed.
        if(harishchandra.showsToday(this,adPlacement)<parsedConfig.showLimit && harishchandra.clicksToday(this,adPlacement)<parsedConfig.clickLimit && prefs.getLong("about",0)<1 && prefs.getBoolean("correcting",false) && harishchandra.shouldShow(this, adPlacement,parsedConfig.displayAfter,parsedConfig.frequency,parsedConfig.dailyCap)) {
            // The network is set before loadAndShow, which gets the ad unit id, the countdown
            // value and the placement.
            harishchandra.setNetwork(parsedConfig.network);
            harishchandra.loadAndShow(parsedConfig.adUnitId, this,parsedConfig.countdownMillis,adPlacement);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.surfing, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // Only the share item is handled here and reports true; any other item goes to the
        // superclass.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // The shared text is the web prefix followed by this app's package name.
            sendIntent
                    .putExtra(Intent.EXTRA_TEXT, webPrefix + getPackageName());
            sendIntent.setType(mimeType);
            startActivity(sendIntent);
        }
        else
        {
            return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    // Opens the link in the configured store app if installed, otherwise via the web prefix.
    public void openStoreLink(Context context, String extLink) {
        // The store address is marketPrefix plus the link; with prefix "p/" and link "x" it is
        // "p/x".
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketPrefix + extLink));
        Boolean success = false;
        PackageManager packageManager = context.getPackageManager();
        // Lists every activity that can view the address; the loop stops at the first one whose
        // package equals marketPackage.
        List<ResolveInfo> resolveList = packageManager.queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resolveList) {
            if (resolveInfo.activityInfo.applicationInfo.packageName.equals(marketPackage)) {
                // Naming the component makes the intent explicit, so only that store activity
                // receives it.
                ComponentName componentName = new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name);
                // The new-task flag lets the store open from any Context passed in, not only an
                // activity; the other two flags reset or clear that task's stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setComponent(componentName);
                context.startActivity(intent);
                success = true;
                break;
            }
        }
        // With no matching store activity, including when marketPackage is empty, the address
        // built from the web prefix is opened instead.
        if (!success) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(webPrefix + extLink));
            context.startActivity(intent);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every request and result code goes to harishchandra; super is not called.
        harishchandra.onResult(requestCode, resultCode, data);
    }



}
