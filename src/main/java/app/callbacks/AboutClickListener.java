/*
 * Opens one of three support channels from the About screen when a view is clicked, chosen by the
 * action number given at construction. Action 0 builds an email with a subject and the device's
 * model line and shows a chooser, action 1 tries the Facebook app and then its web page, and any
 * other action tries the Telegram app and then Telegram Web. Each launch failure is passed to
 * ErrorReporter, and the two social channels then fall back to a browser URL.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import reporting.ErrorReporter;

import quavotro.flashalerts.R;
import quavotro.flashalerts.ui.activities.AboutActivity;

public final class AboutClickListener implements View.OnClickListener {

    /**
     * 0 selects email, 1 selects Facebook, and any other value, negative ones included, selects
     * Telegram.
     */
    private final int action;
    private final AboutActivity activity;

    public AboutClickListener(AboutActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AboutActivity context = activity;

        switch (action) {
            case 0: {
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                // ACTION_SENDTO with a mailto: URI is matched only by apps that handle mailto:
                // links; the address comes from the R.string.email resource.
                emailIntent.setData(Uri.parse("mailto:" + context.getResources().getString(R.string.email)));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT,
                        context.getResources().getString(R.string.app_name) + " Support");

                String manufacturer = Build.MANUFACTURER;
                String model = Build.MODEL;
                // If MODEL already starts with MANUFACTURER, only the model is used, so the brand
                // does not appear twice. For example, manufacturer "acme" with model "Z5" gives
                // capitalize("acme") + " Z5", while model "acme Z5" gives capitalize("acme Z5").
                String deviceName = model.startsWith(manufacturer)
                        ? AboutActivity.capitalize(model)
                        : AboutActivity.capitalize(manufacturer) + " " + model;
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Model Number: " + deviceName);

                try {
                    // A failure here is only recorded; unlike the other two channels, email has no
                    // fallback.
                    context.startActivity(Intent.createChooser(emailIntent, "Send email..."));
                } catch (Exception e) {
                    ErrorReporter.getInstance().recordException(e);
                }
                return;
            }
            case 1: {
                // Prefer the Facebook app, fall back to the web page
                try {
                    // startActivity throws when no installed app handles the fb: scheme, which
                    // sends control to the web-page fallback below.
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("fb://page/1000000000000000")));
                } catch (Exception e) {
                    ErrorReporter.getInstance().recordException(e);
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.facebook.com/example.page")));
                }
                return;
            }
            default: {
                // Prefer the Telegram app, fall back to Telegram Web
                try {
                    Intent telegramIntent = new Intent(Intent.ACTION_VIEW);
                    telegramIntent.setData(Uri.parse("http://telegram.me/ExampleHelpdesk"));
                    // setPackage limits the intent to the Telegram app, so if that app is missing
                    // startActivity throws and the catch opens Telegram Web instead.
                    telegramIntent.setPackage("org.telegram.messenger");
                    context.startActivity(telegramIntent);
                } catch (Exception e) {
                    ErrorReporter.getInstance().recordException(e);
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://web.telegram.org/#/im?p=@ExampleHelpdesk")));
                }
            }
        }
    }
}
