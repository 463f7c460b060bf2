package line.draw.board.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import second.line.draw.board.R;

/**
 * Fills the activity's fields from views under source. Each quoted name must match the field or
 * method it describes, so rename both together.
 */
public class AdviceActivity_ViewBinding implements Unbinder {
  @UiThread
  public AdviceActivity_ViewBinding(final AdviceActivity target, View source) {
    target.topBar = c.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.editDes = c.c(source, R.id.edit_des, "field 'editDes'", EditText.class);
    target.editPhone = c.c(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.rgAdvice = c.c(source, R.id.rg_advice, "field 'rgAdvice'", RadioGroup.class);
    target.rbAdviceCheck = c.c(source, R.id.rb_advice_check, "field 'rbAdviceCheck'", RadioButton.class);
    target.rbQuestionCheck = c.c(source, R.id.rb_question_check, "field 'rbQuestionCheck'", RadioButton.class);
    View view;
    // The submit button gets no field. Its clicks go to onViewClick, which checks the id itself.
    view = c.b(source, R.id.btnSubmit, "method 'onViewClick'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClick(p0);
      }
    });
  }
}
