/*
 * Keeps the two containers of a survey row, the voting view and the results view, found once by id
 * when the holder is created. Binding code fills or toggles them.
 */
package app.support.unge.FeedStuff;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import app.tutorial.center.R;

public class SurveyViewHolder extends RecyclerView.ViewHolder {

    LinearLayout votingLayout;
    LinearLayout resultLayout;

    /**
     * An id missing from the item layout leaves the matching field null.
     */
    public SurveyViewHolder(View itemView) {
        super(itemView);
        votingLayout = (LinearLayout) itemView.findViewById(R.id.votingView);
        resultLayout = (LinearLayout) itemView.findViewById(R.id.votingResultView);
    }

    public LinearLayout getVotingLayout() {
        return votingLayout;
    }

    public void setVotingLayout(LinearLayout votingLayout) {
        this.votingLayout = votingLayout;
    }

    public LinearLayout getResultLayout() {
        return resultLayout;
    }

    public void setResultLayout(LinearLayout resultLayout) {
        this.resultLayout = resultLayout;
    }
}
