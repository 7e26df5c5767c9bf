/*
 * Reacts to an observed change by showing a StudentProfileDialog on the activity and filling it
 * from the activity's current studentProfile. The changed value itself is ignored, and the rows
 * are rebuilt from activity.studentProfile on every call. Nine labelled StudentProfileData rows
 * are collected and then passed through SpacingHelper.addSpace. The dialog's items are then
 * replaced wholesale and its adapter notified. If the dialog call returns null or no profile is
 * loaded, nothing is filled.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.elvilia.tutor.common.base.DialogFragmentKt;
import com.elvilia.tutor.commondata.home.feed.StudentProfile;
import com.elvilia.tutor.commondata.home.feed.StudentProfileData;
import com.elvilia.tutor.commondata.home.feed.StudentProfileVO;
import com.elvilia.tutor.home.activity.ClassDetailActivity;

import java.util.ArrayList;

public final class StudentProfileObserver implements Observer {
    public final ClassDetailActivity activity;

    public StudentProfileObserver(ClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        StudentProfileVO data;
        StudentProfileVO data2;
        StudentProfileVO data3;
        StudentProfileVO data4;
        StudentProfileVO data5;
        StudentProfileVO data6;
        StudentProfileVO data7;
        StudentProfileVO data8;
        // A null result from showDialogForJava skips all filling below.
        StudentProfileDialog showEducationDialog = DialogFragmentKt.showDialogForJava(this.activity.getSupportFragmentManager(), StudentProfileDialog.class, this.activity, StudentProfileDialog.class.getSimpleName(), false, null, null);
        if (showEducationDialog != null) {
            StudentProfile studentProfile = this.activity.studentProfile;
            if (studentProfile != null) {
                ArrayList<Object> arrayList = new ArrayList<>();
                // Each row reads getStudentProfileVO() again and uses null as the value when it is
                // missing, so all nine rows are still added, each with a null value.
                arrayList.add(new StudentProfileData("Student Name", (data8 = studentProfile.getStudentProfileVO()) == null ? null : data8.getStudentName()));
                arrayList.add(new StudentProfileData("Parent Name", (data7 = studentProfile.getStudentProfileVO()) == null ? null : data7.getParentName()));
                arrayList.add(new StudentProfileData("Grade", (data6 = studentProfile.getStudentProfileVO()) == null ? null : data6.getGradeDesc()));
                arrayList.add(new StudentProfileData("Academic Performance", (data5 = studentProfile.getStudentProfileVO()) == null ? null : data5.getAcademicPerformanceDesc()));
                arrayList.add(new StudentProfileData("Learning Situation", (data4 = studentProfile.getStudentProfileVO()) == null ? null : data4.getLearningSituationDesc()));
                arrayList.add(new StudentProfileData("Learning Goal", (data3 = studentProfile.getStudentProfileVO()) == null ? null : data3.getLearningGoal()));
                arrayList.add(new StudentProfileData("Learning Style", (data2 = studentProfile.getStudentProfileVO()) == null ? null : data2.getLearningStyle()));
                arrayList.add(new StudentProfileData("Special Need", (data = studentProfile.getStudentProfileVO()) == null ? null : data.getSpecialNeed()));
                StudentProfileVO studentProfileVO = studentProfile.getStudentProfileVO();
                arrayList.add(new StudentProfileData("Note from Consultant", studentProfileVO != null ? studentProfileVO.getNoteFromConsultant() : null));
                // Runs on the list before it is copied, so anything it adds to the list reaches
                // the dialog as well.
                SpacingHelper.addSpace(arrayList, 24.0f);
                // Clearing before addAll replaces the rows instead of appending, so repeated
                // changes do not stack duplicates; notifyDataSetChanged then rebinds the whole
                // list.
                showEducationDialog.items.clear();
                showEducationDialog.items.addAll(arrayList);
                showEducationDialog.adapter.notifyDataSetChanged();
            }
        }
    }
}
