/*
 * Asks for a yes/no confirmation before a SubThemeEditView is removed from the layout that holds
 * it.
 */
package app.support.unge.Voting;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;

import app.support.unge.Voting.content.SubThemeEditView;

public class DeleteSubTheme {

    /**
     * Asks whether to delete the entry; "Ja" removes the view from its parent, "Nein" keeps it.
     */
    public static void showDeleteSubThemeDialog(Context context, final SubThemeEditView subThemeEditView) {
        // The dialog is built and shown in one chain. The Context must be able to host a dialog,
        // such as an Activity.
        new AlertDialog.Builder(context)
                .setTitle("Eintrag löschen")
                .setMessage("Möchtest du diesen Eintrag wirklich löschen?")
                .setPositiveButton("Ja", new DialogInterface.OnClickListener() {
                    // The parent is looked up when Ja is tapped, not when the dialog opens. The
                    // cast requires the view to still sit inside a ViewGroup at that moment.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((ViewGroup) subThemeEditView.getParent()).removeView(subThemeEditView);
                    }
                })
                .setNegativeButton("Nein", null)
                .show();
    }
}
