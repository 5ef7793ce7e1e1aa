/*
 * Declares no members; all its behaviour is inherited from AppCompatActivity.
 */
package com.welderio.school.geetanjali.tracking;

import android.support.v7.app.AppCompatActivity;

public class AdminTrackingActivity extends AppCompatActivity {
}
