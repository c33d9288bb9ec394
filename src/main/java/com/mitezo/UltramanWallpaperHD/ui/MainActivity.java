/*
 * Hosts the app's main screen: it wraps the activity layout in a custom sliding drawer, fills the
 * drawer's menu list from resource arrays chosen by Settings.category, and swaps fragments into
 * R.id.container as menu rows are picked. onCreate runs in a fixed order: storage directory or
 * permission request, drawer assembly, menu arrays and positions, in-app update and review
 * requests, then consent flags and ad loading chosen by Settings.primaryNetwork. onCreate writes
 * the static menuPos fields, and onItemSelected compares each clicked row against them. An
 * install-state listener and showUpdateSnackbar offer a restart once an update has downloaded.
 */
package com.mitezo.UltramanWallpaperHD.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.Settings;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliendroid.alienads.config.AppLovinCustomEventInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.github.javiersantos.piracychecker.utils.LibraryUtilsKt;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.ActivityResult;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.ironsource.mediationsdk.IronSource;
import com.mitezo.UltramanWallpaperHD.R;
import com.smaato.sdk.core.SmaatoSdk;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.io.File;
import java.util.Arrays;

import app.ui.RecentFragment;
import app.ui.RewardsFragment;

import ads.AdLoader;
import ads.AppLovinNextAdListener;
import ads.AdmobInterstitialListener;
import ads.AdManagerInterstitialListener;
import ads.ConsentFailureListener;
import ads.ConsentHelper;
import ads.ConsentUpdateListener;
import ads.StartAppAdListener;

import helper.RewardHelper;

import alienview.AdSdkHolder;

import callbacks.DefaultListener;

import dragcallback.DragListener;
import dragcallback.DragStateListener;

import alien.AlienAdManager;

import menu.MenuAdapter;
import menu.MenuItem;
import menu.MenuItemData;

import drawer.DrawerBuilder;
import drawer.DrawerRootLayout;

import transform.DefaultTransformation;
import transform.DistanceTransformation;
import transform.Transformation;
import transform.TransformationList;

import drawerview.DrawerAdaptee;
import drawerview.DrawerListener;
import drawerview.MenuView;

import listeners.ReviewInfoListener;
import listeners.UpdateRestartListener;
import listeners.UpdateCompleteListener;

public class MainActivity extends AppCompatActivity implements MenuAdapter.OnMenuItemClickListener {
    /**
     * Parallel to screenIcons: index i of both arrays describes the menu row at adapter position
     * i, so the two resource arrays must have matching order and length.
     */
    public String[] screenTitles;
    public Drawable[] screenIcons;
    /**
     * Built in onCreate from the category's item list; this activity is its click listener.
     */
    public MenuAdapter menuAdapter;
    /**
     * Set at the end of drawer assembly in onCreate; onItemSelected uses it to close the menu
     * after each click.
     */
    public DrawerRootLayout drawerLayout;

    /**
     * Created in onCreate before the listener is registered; onDestroy unregisters through the
     * same instance.
     */
    public AppUpdateManager appUpdateManager;
    /**
     * Request code that onActivityResult compares against to recognise results of the update flow.
     */
    private static final int RC_APP_UPDATE = 17326;
    /**
     * Only the DOWNLOADED status shows the restart snackbar; every other install state is ignored.
     * The listener is registered with appUpdateManager in onCreate and unregistered in onDestroy.
     */
    public InstallStateUpdatedListener
            installStateListener = installState -> {
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            Log.d("InstallDownloded", "InstallStatus sucsses");
            showUpdateSnackbar(this);
        }
    };
    /**
     * Static and null until storage setup runs, either in onCreate when write permission is
     * already held or in onRequestPermissionsResult after a grant.
     */
    public static File storageDirectory;
    /**
     * Adapter positions of each menu row, written by onCreate per category and read by
     * onItemSelected. Being static, a field not assigned by the current category keeps the default
     * 0 or a value set by an earlier instance.
     */
    public static int menuPos1;
    public static int menuPos2;
    public static int menuPos3;
    public static int menuPos4;
    public static int menuPos5;
    public static int menuPos6;
    public static int menuPos7;
    /**
     * Last position passed to onItemSelected, recorded whether or not any branch handled it.
     */
    public static int currentScreen;
    public ReviewManager reviewManager;
    /**
     * Stays null until assigned after the review request started in onCreate; onItemSelected skips
     * the review flow while it is null.
     */
    public ReviewInfo reviewInfo;
    /**
     * Builds one menu row from the icon and title at the same index; a position past either
     * array's length throws ArrayIndexOutOfBoundsException. Unselected rows use the secondary and
     * primary text colours, and selected rows tint icon and text with the accent colour.
     */
    public final MenuItem createMenuItem(int position) {
        MenuItemData menuItem = new MenuItemData(screenIcons[position], screenTitles[position]);
        menuItem.iconTint = ContextCompat.getColor(this, R.color.textColorSecondary);
        menuItem.textTint = ContextCompat.getColor(this, R.color.textColorPrimary);
        menuItem.selectedIconTint = ContextCompat.getColor(this, R.color.colorAccent);
        menuItem.selectedTextTint = ContextCompat.getColor(this, R.color.colorAccent);
        return menuItem;
    }

    public final void replaceFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        ft.replace(R.id.container, fragment, null);
        // No addToBackStack call is made, so each replacement discards the previous fragment
        // instead of stacking it; commit schedules the change rather than running it at once.
        ft.commit();
    }

    /**
     * Menu clicks: index 0 is Recent and the menuPos fields give the rest. The stale menuPos1 and
     * menuPos4 of the "2" and "3" variants are tested last, so they never hide a live item.
     */
    @Override
    public final void onItemSelected(int position) {
        // Store page for this package, shared by the share row (as text) and the store row (opened
        // as a view intent).
        String storeUrl = "https://play.google.com/store/apps/details?id=" + getPackageName();
        if (position == 0) {
            replaceFragment(new RecentFragment());
        } else if (position == menuPos2) {
            if (reviewInfo != null) {
                reviewManager.launchReviewFlow(this, reviewInfo);
            }
        } else if (position == menuPos3) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, storeUrl);
            // The chooser uses the clicked row's own title, so screenTitles must have an entry at
            // this position.
            startActivity(Intent.createChooser(share, screenTitles[position]));
        } else if (position == menuPos5) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)));
        } else if (position == menuPos6) {
            String version;
            try {
                // If the package lookup fails the version is empty, and the dialog reads just
                // "Version ".
                version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                version = "";
            }
            new AlertDialog.Builder(this).setTitle(R.string.app_name).setMessage("Version " + version)
                    .setPositiveButton(android.R.string.ok, null).show();
        } else if (position == menuPos7) {
            finish();
        } else if (position == menuPos4) {
            // The update check runs asynchronously; UpdateCompleteListener receives the
            // AppUpdateInfo when the task succeeds, as at startup.
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new UpdateCompleteListener(this));
        } else if (position == menuPos1) {
            replaceFragment(new RewardsFragment());
        }
        // Runs after every branch, including positions no branch matched, so the menu closes on
        // any click.
        currentScreen = position;
        drawerLayout.closeMenu();
    }

    /**
     * Shows the restart snackbar on the nearest suitable ancestor of R.id.activity_main.
     * The RESTART action hands off to UpdateRestartListener.
     */
    public static void showUpdateSnackbar(MainActivity mainActivity) {
        // If this id is not in the hierarchy, view is null, the loop below exits after one pass
        // with no match, and the method throws.
        View view = mainActivity.findViewById(R.id.activity_main);
        // Walk up to a CoordinatorLayout or the window content frame to host the snackbar
        ViewGroup parentGroup = null;
        // A FrameLayout is remembered but the walk continues upward, so a CoordinatorLayout or the
        // android.R.id.content frame further up replaces it. For activity_main inside a plain
        // FrameLayout inside the content frame, the content frame is chosen.
        do {
            if (view instanceof CoordinatorLayout) {
                parentGroup = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    parentGroup = (ViewGroup) view;
                    break;
                }
                parentGroup = (ViewGroup) view;
            }
            if (view != null) {
                ViewParent parent = view.getParent();
                if (parent instanceof View) {
                    view = (View) parent;
                } else {
                    view = null;
                }
            }
        } while (view != null);
        // Reached only when no CoordinatorLayout or FrameLayout lies on the path from the view to
        // the top of the hierarchy.
        if (parentGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        // LENGTH_INDEFINITE keeps the snackbar visible until its action is tapped or it is
        // dismissed.
        Snackbar updateSnackbar = Snackbar.make(parentGroup, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
        UpdateRestartListener restartListener = new UpdateRestartListener(mainActivity);
        if (!TextUtils.isEmpty("RESTART")) {
            updateSnackbar.setAction("RESTART", restartListener);
        } else {
            updateSnackbar.setAction(null, null);
        }
        // The action text uses the app's primary colour from resources.
        int color = mainActivity.getResources().getColor(R.color.colorPrimary);
        updateSnackbar.setActionTextColor(color);
        updateSnackbar.show();
    }

    /**
     * Back presses do nothing here; leaving the activity goes through the row at menuPos7, which
     * calls finish.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onDestroy() {
        // Pairs with registerListener in onCreate so install-state callbacks stop reaching a
        // destroyed activity.
        appUpdateManager.unregisterListener(installStateListener);
        super.onDestroy();
    }

    @Override
    public final void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes are passed to super and otherwise ignored.
        if (requestCode == RC_APP_UPDATE) {
            switch (resultCode) {
                case RESULT_OK:
                    if (resultCode != RESULT_OK) {
                        Toast.makeText(MainActivity.this, "RESULT_OK" + resultCode, Toast.LENGTH_LONG).show();
                        Log.d("RESULT_OK  :", "" + resultCode);
                    }
                    break;
                case RESULT_CANCELED:
                    if (resultCode != RESULT_CANCELED) {
                        Toast.makeText(MainActivity.this, "RESULT_CANCELED" + resultCode, Toast.LENGTH_LONG).show();
                        Log.d("RESULT_CANCELED  :", "" + resultCode);
                    }
                    break;
                case ActivityResult.RESULT_IN_APP_UPDATE_FAILED:
                    if (resultCode != ActivityResult.RESULT_IN_APP_UPDATE_FAILED) {
                        Toast.makeText(MainActivity.this, "RESULT_IN_APP_UPDATE_FAILED" + resultCode, Toast.LENGTH_LONG).show();
                        Log.d("RESULT_IN_APP_FAILED:", "" + resultCode);
                    }
                    break;
                default:
                    break;
            }
            // The update flow may return RESULT_OK with no Intent or URI; then there is nothing to
            // keep. Only the read and write grant bits are kept from its flags, since
            // takePersistableUriPermission accepts just those.
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                Uri treeUri = data.getData();
                int takeFlags = data.getFlags()
                        & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                Log.i("TAG", "takePersistableUriPermission: " + treeUri);
                getContentResolver().takePersistableUriPermission(treeUri, takeFlags);

            }
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById here and before the drawer setup, which expects the
        // content frame to hold exactly this inflated layout.
        setContentView(R.layout.activity_main);
        // The permission request is asynchronous and onCreate continues either way; when it is not
        // yet granted, the storage directory and the ALIEN-V initialisation are left to
        // onRequestPermissionsResult, which handles code 114.
        if (ContextCompat.checkSelfPermission(MainActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 114);
        } else {
            if (Settings.primaryNetwork.equals("ALIEN-V")) {
                AdSdkHolder.initialize(MainActivity.this, Settings.alienViewId);
            }
            String path;
            // SDK 31 and below use the public Pictures directory; later versions use the external
            // storage root. onRequestPermissionsResult repeats this choice.
            if (Build.VERSION.SDK_INT <= 31) {
                path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/";
                storageDirectory = new File(path);
            } else {
                path = Environment.getExternalStorageDirectory() + "/";
                storageDirectory = new File(path);
            }
            // mkdirs creates any missing parent directories too.
            if (!storageDirectory.exists()) {
                storageDirectory.mkdirs();
            }
        }
        for (String signature : LibraryUtilsKt.b(this)) {
            Log.e("Signature", signature);
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Reads "id" from the "Settings" preferences, keeping the current Settings.coins as the default
        // when the key is absent.
        Settings.coins = getSharedPreferences("Settings", MODE_PRIVATE).getInt("id", Settings.coins);
        // The builder is used as a plain settings holder: its fields are set here and then read
        // inline below to assemble the drawer. The menu starts closed and the content does not
        // take clicks while the menu is open.
        DrawerBuilder drawerBuilder = new DrawerBuilder(this);
        drawerBuilder.toolbar = toolbar;
        drawerBuilder.menuOpened = false;
        drawerBuilder.contentClickableWhenMenuOpened = false;
        drawerBuilder.savedState = savedInstanceState;
        drawerBuilder.menuLayoutRes = R.layout.menu_left_drawer;
        // Falls back to the window content frame, which after setContentView holds one child: the
        // inflated activity_main.
        if (drawerBuilder.contentView == null) {
            drawerBuilder.contentView = findViewById(android.R.id.content);
        }
        // Anything other than exactly one child cannot be moved as a single root view, so setup
        // stops with the resource message.
        if (drawerBuilder.contentView.getChildCount() != 1) {
            String message = drawerBuilder.activity.getString(R.string.srn_ex_bad_content_view);
            throw new IllegalStateException(message);
        }
        ViewGroup contentView = drawerBuilder.contentView;
        View rootView = contentView.getChildAt(0);
        // The original child is detached first because a view can have only one parent; adding it
        // to rootLayout while still attached would throw.
        contentView.removeAllViews();
        DrawerRootLayout rootLayout = new DrawerRootLayout(drawerBuilder.activity);
        rootLayout.setId(R.id.srn_root_layout);
        TransformationList rootTransformation;
        // With no transformations supplied, content gets DefaultTransformation plus
        // DistanceTransformation of 8dp in pixels. For density 2.75, 2.75 times 8 is 22.0, and
        // Math.round gives 22.
        if (drawerBuilder.transformations.isEmpty()) {
            Transformation[] transformations = new Transformation[2];
            transformations[0] = new DefaultTransformation();
            float distance = Math.round(drawerBuilder.activity.getResources().getDisplayMetrics().density * 8);
            transformations[1] = new DistanceTransformation(distance);
            rootTransformation = new TransformationList(Arrays.asList(transformations));
        } else {
            rootTransformation = new TransformationList(drawerBuilder.transformations);
        }
        rootLayout.setRootTransformation(rootTransformation);
        // maxDragDistance and gravity are not set above, so the builder's own defaults apply.
        rootLayout.setMaxDragDistance(drawerBuilder.maxDragDistance);
        rootLayout.setGravity(drawerBuilder.gravity);
        rootLayout.setRootView(rootView);
        rootLayout.setContentClickableWhenMenuOpened(drawerBuilder.contentClickableWhenMenuOpened);
        // Listeners already registered on the builder are copied before the toolbar's
        // DrawerListener is added below.
        for (DragListener dragListener : drawerBuilder.dragListeners) {
            rootLayout.dragListeners.add(dragListener);
        }
        for (DragStateListener dragStateListener : drawerBuilder.dragStateListeners) {
            rootLayout.dragStateListeners.add(dragStateListener);
        }
        if (drawerBuilder.menuView == null) {
            if (drawerBuilder.menuLayoutRes == 0) {
                String message = drawerBuilder.activity.getString(R.string.srn_ex_no_menu_view);
                throw new IllegalStateException(message);
            }
            // Inflated against rootLayout for layout parameters but not attached; it is added
            // explicitly further down.
            drawerBuilder.menuView = LayoutInflater.from(drawerBuilder.activity).inflate(drawerBuilder.menuLayoutRes, rootLayout, false);
        }
        View menuView = drawerBuilder.menuView;
        // With a toolbar, a DrawerAdaptee around rootLayout lets the standard
        // ActionBarDrawerToggle drive the toolbar's drawer icon. syncState sets the icon's initial
        // state, and the DrawerListener is registered for both drag and drag-state events.
        if (drawerBuilder.toolbar != null) {
            DrawerAdaptee adaptee = new DrawerAdaptee(drawerBuilder.activity);
            adaptee.setAdaptee(rootLayout);
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(drawerBuilder.activity, adaptee, drawerBuilder.toolbar,
                    R.string.drawer_open, R.string.drawer_close);
            toggle.syncState();
            DrawerListener drawerListener = new DrawerListener(toggle, menuView);
            rootLayout.dragListeners.add(drawerListener);
            rootLayout.dragStateListeners.add(drawerListener);
        }
        MenuView menuHostView = new MenuView(drawerBuilder.activity);
        menuHostView.setMenuHost(rootLayout);
        // Children go in as menu, then menu host, then content, in that order.
        rootLayout.addView(menuView);
        rootLayout.addView(menuHostView);
        rootLayout.addView(rootView);
        // rootLayout takes the original child's place in the content frame, so the activity layout
        // now lives inside the drawer.
        contentView.addView(rootLayout);
        // Opens the menu only on a fresh start with menuOpened set; menuOpened is false above, so
        // this is skipped here.
        if (drawerBuilder.savedState == null && drawerBuilder.menuOpened) {
            rootLayout.changeMenuVisibility(false, 1.0F);
        }
        rootLayout.setMenuLocked(false);
        drawerLayout = rootLayout;

        //noinspection ConstantConditions
        String category = Settings.category;
        // Only "2" and "3" get their own resources; any other value uses the default arrays. A
        // null category would throw NullPointerException from the string switch.
        switch (category) {
            case "2":
                TypedArray ta1 = getResources().obtainTypedArray(R.array.ld_activityScreenIconscat);
                screenIcons = new Drawable[ta1.length()];
                // getResourceId returns 0 for entries that are not resource references, leaving
                // that icon slot null.
                for (int i = 0; i < ta1.length(); i++) {
                    int id = ta1.getResourceId(i, 0);
                    if (id != 0) {
                        screenIcons[i] = ContextCompat.getDrawable(this, id);
                    }
                }
                // Each TypedArray is recycled once read and is not touched afterwards.
                ta1.recycle();
                break;
            case "3":
                TypedArray ta2 = getResources().obtainTypedArray(R.array.ld_activityScreenIconscatmore);
                screenIcons = new Drawable[ta2.length()];
                for (int i = 0; i < ta2.length(); i++) {
                    int id = ta2.getResourceId(i, 0);
                    if (id != 0) {
                        screenIcons[i] = ContextCompat.getDrawable(this, id);
                    }
                }
                ta2.recycle();
                break;
            default:
                TypedArray ta3 = getResources().obtainTypedArray(R.array.ld_activityScreenIcons);
                screenIcons = new Drawable[ta3.length()];
                for (int i = 0; i < ta3.length(); i++) {
                    int id = ta3.getResourceId(i, 0);
                    if (id != 0) {
                        screenIcons[i] = ContextCompat.getDrawable(this, id);
                    }
                }
                ta3.recycle();
                break;
        }
        // Titles come from the array matching the icon set picked above, keeping the two parallel.
        switch (category) {
            case "2":
                screenTitles = getResources().getStringArray(R.array.ld_activityScreenTitlescate);
                break;
            case "3":
                screenTitles = getResources().getStringArray(R.array.ld_activityScreenTitlescatemore);
                break;
            default:
                screenTitles = getResources().getStringArray(R.array.ld_activityScreenTitles);
                break;
        }
        // Rows are added in position order, so the adapter position of a click equals the index
        // into screenTitles and screenIcons. Category "2" has seven rows at 0 to 6 without the
        // rewards row.
        switch (category) {
            case "2":
                menuPos2 = 1;
                menuPos3 = 2;
                menuPos4 = 3;
                menuPos5 = 4;
                menuPos6 = 5;
                menuPos7 = 6;
                MenuItem[] menuItems = new MenuItem[]
                        {createMenuItem(0), createMenuItem(menuPos2), createMenuItem(menuPos3), createMenuItem(menuPos4),
                                createMenuItem(menuPos5), createMenuItem(menuPos6), createMenuItem(menuPos7)};
                menuItems[0].checked = true;
                menuAdapter = new MenuAdapter(Arrays.asList(menuItems));
                menuAdapter.listener = this;
                break;
            // Six rows at 0 to 5, with no rewards or update rows. For example, clicking row 3
            // matches menuPos5 = 3 and opens the store page.
            case "3":
                menuPos2 = 1;
                menuPos3 = 2;
                menuPos5 = 3;
                menuPos6 = 4;
                menuPos7 = 5;
                MenuItem[] menuItems1 = new MenuItem[]
                        {createMenuItem(0), createMenuItem(menuPos2), createMenuItem(menuPos3), createMenuItem(menuPos5),
                                createMenuItem(menuPos6), createMenuItem(menuPos7)};
                menuItems1[0].checked = true;
                menuAdapter = new MenuAdapter(Arrays.asList(menuItems1));
                menuAdapter.listener = this;
                break;
            // Eight rows at 0 to 7, including the rewards row at 1 and the update row at 4.
            default:
                menuPos1 = 1;
                menuPos2 = 2;
                menuPos3 = 3;
                menuPos4 = 4;
                menuPos5 = 5;
                menuPos6 = 6;
                menuPos7 = 7;
                MenuItem[] menuItems2 = new MenuItem[]
                        {createMenuItem(0), createMenuItem(menuPos1), createMenuItem(menuPos2), createMenuItem(menuPos3),
                                createMenuItem(menuPos4), createMenuItem(menuPos5), createMenuItem(menuPos6), createMenuItem(menuPos7)};
                // Marks Recent as checked; setSelected(0) below also highlights it in the list.
                menuItems2[0].checked = true;
                menuAdapter = new MenuAdapter(Arrays.asList(menuItems2));
                menuAdapter.listener = this;


                break;

        }

        // The list lives in the menu layout, so findViewById can only reach it after rootLayout
        // has been added to the content frame above.
        RecyclerView recyclerView = findViewById(R.id.list);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(menuAdapter);
        menuAdapter.setSelected(0);
        // The listener is registered before the first update check so a download started from that
        // check is reported.
        appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.registerListener(installStateListener);
        Task<AppUpdateInfo> updateInfoTask = appUpdateManager.getAppUpdateInfo();
        updateInfoTask.addOnSuccessListener(new UpdateCompleteListener(this));
        // Falls back to the activity when no application context is returned.
        Context appContext = getApplicationContext();
        if (appContext == null) {
            appContext = this;
        }
        this.reviewManager = ReviewManagerFactory.create(appContext);
        // The review request is asynchronous: ReviewInfoListener gets the completed task and
        // DefaultListener any failure.
        Task<ReviewInfo> reviewInfo = this.reviewManager.requestReviewFlow();
        reviewInfo.addOnCompleteListener(new ReviewInfoListener(this));
        reviewInfo.addOnFailureListener(new DefaultListener());
        // When Settings.redirect equals "1", the parsed Settings.redirectUrl URI is opened and the activity is finished.
        // finish() does not return from onCreate, so consent setup and ad loading below still run
        // for this instance.
        if (Settings.redirect.equals("1")) {
            Uri webpage = Uri.parse(Settings.redirectUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            startActivity(intent);
            finish();
        }
        // Sets consent and age flags for the network named in Settings.primaryNetwork. Values not listed set
        // nothing.
        switch (Settings.primaryNetwork) {
            case "ADMOB":
                // Marks the request as coming from a user under the age of consent; the built
                // parameters and the consent information are kept in ConsentHelper's static fields
                // before the update request.
                ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
                builder.setTagForUnderAgeOfConsent(true);
                ConsentHelper.consentParameters = builder.build();
                ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
                ConsentHelper.consentInformation = consentInformation;
                consentInformation.requestConsentInfoUpdate(this, ConsentHelper.consentParameters,
                        new ConsentUpdateListener(this),
                        new ConsentFailureListener());
                break;
            case "ALIEN-M":
                SmaatoSdk.setCoppa(true);
                break;
            case "APPLOVIN-D":
                AppLovinPrivacySettings.setIsAgeRestrictedUser(true, this);
                break;
            case "IRON":
                IronSource.setConsent(true);
                IronSource.setMetaData("do_not_sell", "false");
                IronSource.setMetaData("is_child_directed", String.valueOf(true));
                break;
            case "STARTAPP":
                StartAppSDK.setUserConsent(
                        this,
                        "pas",
                        System.currentTimeMillis(),
                        true);
                break;
        }
        // Initialised before the banner is shown in layAds and before the rewarded ad is loaded at
        // the end of onCreate.
        RewardHelper.initialize(this);
        RewardHelper.showBanner(this, findViewById(R.id.layAds));
        // Picks the interstitial loader by Settings.primaryNetwork, and unlisted values load no interstitial. The
        // rewarded ad below is loaded in every case.
        switch (Settings.primaryNetwork) {
            case "ADMOB":
                AdLoader.loadAdmobInterstitial(this, Settings.backupNetwork, Settings.primaryId,
                        Settings.backupInterstitialId, Settings.keyword1, Settings.keyword2,
                        Settings.keyword3, Settings.keyword4,
                        Settings.keyword5);
                break;
            case "APPLOVIN-M":
                AdLoader.loadAppLovinMaxInterstitial(this, Settings.backupNetwork, Settings.primaryId, Settings.backupInterstitialId);
                break;
            case "APPLOVIN-D":
                AdLoader.loadAppLovinInterstitial(this, Settings.backupNetwork, Settings.primaryId, Settings.backupInterstitialId);
                break;
            case "APPLOVIN-M-NB":
                AdLoader.loadAppLovinMaxInterstitial(this, Settings.backupNetwork, Settings.primaryId, Settings.backupInterstitialId);
                break;
            case "APPLOVIN-D-NB":
                AdLoader.loadAppLovinInterstitial(this, Settings.backupNetwork, Settings.primaryId, Settings.backupInterstitialId);
                break;
            case "STARTAPP":
                AdLoader.loadStartAppInterstitial(this, Settings.backupNetwork, Settings.backupInterstitialId);
                break;
            case "FACEBOOK":
                AdLoader.loadFacebookInterstitial(this, Settings.backupNetwork, Settings.primaryId, Settings.backupInterstitialId);
                break;
            case "IRON":
                AdLoader.loadIronInterstitial(this, Settings.backupNetwork, Settings.primaryId, Settings.backupInterstitialId);
                break;
            // Initialises AlienAdManager with the app id and then loads the interstitial directly,
            // choosing by the network named in Settings.backupNetwork. Unlisted names load nothing.
            case "ALIEN-M": {
                String backupNetwork = Settings.backupNetwork;
                String appId = Settings.primaryId;
                String interstitialId = Settings.backupInterstitialId;
                AlienAdManager.init(appId);
                AlienAdManager.callback = new Settings();
                switch (backupNetwork) {
                    case "GOOGLE-ADS":
                        AdManagerInterstitialAd.load(this, interstitialId, new AdManagerAdRequest.Builder().build(),
                                new AdManagerInterstitialListener());
                        break;
                    case "ALIEN-V":
                        AdSdkHolder.loadInterstitial(this, interstitialId);
                        AdSdkHolder.listener = new DefaultListener();
                        break;
                    case "IRON":
                        IronSource.isInterstitialPlacementCapped(interstitialId);
                        IronSource.loadInterstitial();
                        break;
                    case "ADMOB":
                        InterstitialAd.load(this, interstitialId, new AdRequest.Builder().build(),
                                new AdmobInterstitialListener());
                        break;
                    case "APPLOVIN-D": {
                        AdRequest.Builder requestBuilder = new AdRequest.Builder();
                        Bundle extras = new Bundle();
                        extras.putString("zone_id", interstitialId);
                        requestBuilder.addCustomEventExtrasBundle(AppLovinCustomEventInterstitial.class, extras);
                        AppLovinSdk.getInstance(this).getAdService()
                                .loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinNextAdListener());
                        // Kept in AdLoader's static field, as are the MAX, Facebook and StartApp
                        // instances below, so the ad object outlives this method.
                        AdLoader.appLovinInterstitial = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);
                        break;
                    }
                    case "APPLOVIN-M":
                        (AdLoader.maxInterstitial = new MaxInterstitialAd(interstitialId, this)).loadAd();
                        break;
                    case "FACEBOOK":
                        (AdLoader.facebookInterstitial = new com.facebook.ads.InterstitialAd(this, interstitialId)).loadAd();
                        break;
                    case "STARTAPP":
                        (AdLoader.startAppAd = new StartAppAd(this)).loadAd(new StartAppAdListener());
                        break;
                    default:
                        break;
                }
                break;
            }
            case "ALIEN-V":
                AdLoader.loadAlienViewInterstitial(this, Settings.backupNetwork, Settings.primaryId,
                        Settings.backupInterstitialId);

                break;
            case "GOOGLE-ADS":
                AdLoader.loadGoogleAdsInterstitial(this, Settings.backupNetwork, Settings.primaryId,
                        Settings.backupInterstitialId);
                break;
        }
        // Runs for every primaryNetwork value, including those that loaded no interstitial.
        RewardHelper.loadRewardedAd(this);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 114:
                // Runs whether or not the permission was granted, matching onCreate's granted
                // path.
                if (Settings.primaryNetwork.equals("ALIEN-V")) {
                    AdSdkHolder.initialize(MainActivity.this, Settings.alienViewId);
                }
                // grantResults can be empty when the request is interrupted, so the length is
                // checked before index 0 is read.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    String path;
                    // Uses the public Pictures directory up to SDK 31, and the external storage
                    // root above that, as onCreate does.
                    if (Build.VERSION.SDK_INT <= 31) {
                        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/";
                        storageDirectory = new File(path);
                    } else {
                        path = Environment.getExternalStorageDirectory() + "/";
                        storageDirectory = new File(path);
                    }
                    if (!storageDirectory.exists()) {
                        storageDirectory.mkdirs();

                    }

                }
                break;
            default:
                break;
        }
    }
}
