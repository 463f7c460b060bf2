/*
 * Shows a feedback form with a title bar, a two-choice radio group, and description and phone
 * fields, and closes after a successful submit click. AdviceActivity_ViewBinding fills the
 * annotated fields and routes the submit button to onViewClick, and initViews then wires the back
 * button and the radio listener. Submitting only checks that at least one field holds non-blank
 * text, then shows a toast and finishes.
 */
package line.draw.board.mine;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import line.draw.board.ad.AdActivity;

import second.line.draw.board.R;

public class AdviceActivity extends AdActivity {


    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rg_advice)
    RadioGroup rgAdvice;
    @BindView(R.id.rb_advice_check)
    RadioButton rbAdviceCheck;
    @BindView(R.id.rb_question_check)
    RadioButton rbQuestionCheck;
    @BindView(R.id.edit_des)
    EditText editDes;

    @BindView(R.id.edit_phone)
    EditText editPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advice;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("意见反馈").setTextColor(Color.WHITE);
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        // Reacts only to the two known button ids; any other id, such as the -1 a cleared group
        // reports, returns before setChecked, so the unassigned button variable is never used.
        rgAdvice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId)
            {
                RadioButton button;
                switch (checkId)
                {
                    case R.id.rb_advice_check:
                       button = rbAdviceCheck;
                        break;
                    case R.id.rb_question_check:
                      button = rbQuestionCheck;
                        break;

                    default:
                        return;
                }
                button.setChecked(true);
            }
        });
    }

    @OnClick
    public void onViewClick(View v){

        // Only btnSubmit is bound to this method in AdviceActivity_ViewBinding, so no other id
        // reaches it through the shown wiring.
        if (v.getId() == R.id.btnSubmit){
            String des = editDes.getText().toString();
            String phone = editPhone.getText().toString();
            // Blocks only when both fields are blank after trimming: a description of "  " with
            // phone "123" passes, shows the submitted toast and closes the screen; the entered
            // text is read only for this check.
            if (des.trim().isEmpty() && phone.trim().isEmpty()){
                Toast.makeText(activity, "未输入反馈建议及联系方式", Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(activity, "反馈已提交", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    private void onBackClick(View view) {
        finish();
    }
}
