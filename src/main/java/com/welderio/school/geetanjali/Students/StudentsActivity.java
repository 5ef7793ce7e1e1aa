/*
 * Declares no members; all its behaviour is inherited from AppCompatActivity.
 */
package com.welderio.school.geetanjali.Students;

import android.support.v7.app.AppCompatActivity;

public class StudentsActivity extends AppCompatActivity {
}
