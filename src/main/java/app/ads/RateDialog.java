/*
 * Shows a five-star rating dialog that back presses and outside touches cannot cancel, so it
 * closes only through its two buttons. Tapping a star sets selectedRating, and updateStars
 * repaints the stars. OK increments a count stored under "rating" in the default preferences and
 * opens the app's store page, while Not now only dismisses. The layout and listeners are built in
 * the constructor; onCreate only adjusts the window.
 */
package app.ads;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalsavo.proxy.fastvpn.R;

public class RateDialog extends Dialog {
        public TextView okButton, notNowButton;
        public ImageView star1, star2, star3, star4, star5;
        public ImageView[] stars = new ImageView[5];
        public SharedPreferences prefs;
        /**
         * Star count chosen in this dialog, 0 until a star is tapped; updateStars and the OK
         * handler read it.
         */
        public int selectedRating = 0;
        /**
         * Holds the stored "rating" value, which OK increments. It is read once, at construction.
         */
        public int savedRating;
        public Context context;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A transparent background lets the layout's own shape show. The window is set to full
            // width and content height when the dialog is created.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            Log.e("kkk...", ".......onCreate.......");
        }

        public RateDialog(Context context) {
            super(context);
            // requestWindowFeature must run before setContentView, which in turn must run before
            // the findViewById calls below.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dialog_rate);
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            this.context = context;

            okButton = findViewById(R.id.btn_ok);
            notNowButton = findViewById(R.id.btn_not_now);
            star1 = findViewById(R.id.rate_1);
            star2 = findViewById(R.id.rate_2);
            star3 = findViewById(R.id.rate_3);
            star4 = findViewById(R.id.rate_4);
            star5 = findViewById(R.id.rate_5);

            // The array order matches rating order, so updateStars fills index i exactly when i <
            // selectedRating.
            stars[0] = star1;
            stars[1] = star2;
            stars[2] = star3;
            stars[3] = star4;
            stars[4] = star5;
            this.selectedRating = 0;
            this.prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
            this.savedRating = this.prefs.getInt("rating", 0);

            okButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // The new count comes from the value read at construction, so each OK press
                    // adds one, for example a stored 2 becomes 3. Both branches below open the
                    // store page and dismiss; only the toast text differs, with 4 or 5 stars
                    // counted as good.
                    int rateCount = savedRating + 1;
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("rating", rateCount);
                    editor.commit();

                    if (selectedRating > 3) {
                        Toast.makeText(context, "Thank you For Good Rating", Toast.LENGTH_SHORT).show();
                        openRatingPage();
                        dismiss();
                    } else {
                        Toast.makeText(context, "Thank you For Rating", Toast.LENGTH_SHORT).show();
                        openRatingPage();
                        dismiss();
                    }

                }
            });

            notNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("kkk..", "........textView2.......");
                    RateDialog.this.dismiss();
                }
            });

            star1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    selectedRating = 1;
                    updateStars(RateDialog.this);
                }
            });

            star2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    selectedRating = 2;
                    updateStars(RateDialog.this);
                }
            });
            star3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    selectedRating = 3;
                    updateStars(RateDialog.this);
                }
            });

            star4.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    selectedRating = 4;
                    updateStars(RateDialog.this);
                }
            });

            star5.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    selectedRating = 5;
                    updateStars(RateDialog.this);
                }
            });

        }
        /**
         * Static helper that takes the dialog explicitly. With selectedRating 3, indices 0–2 get
         * favorite2 and indices 3–4 get favorite. At 4 or more the OK label becomes "Rate", and
         * nothing here sets it back if a lower star is tapped later.
         */
        public static void updateStars(RateDialog dialog) {
            for (int i = 0; i < dialog.stars.length; i++) {
                if (i < dialog.selectedRating) {
                    dialog.stars[i].setImageResource(R.drawable.favorite2);
                } else {
                    dialog.stars[i].setImageResource(R.drawable.favorite);
                }
            }
            if(dialog.selectedRating >= 4){
                dialog.okButton.setText("Rate");
            }
        }

        /**
         * Tries the market: scheme first. If no activity handles it, the ActivityNotFoundException
         * leads to the Play Store web URL for the same package name.
         */
        public void openRatingPage() {
            String appPackageName = context.getPackageName();
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+ appPackageName)));
            } catch (ActivityNotFoundException ex) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        }

}
