/*
 * Declares a screen that adds nothing to AppCompatActivity; the report drawer item starts it.
 */
package com.ralvilor;

import androidx.appcompat.app.AppCompatActivity;

public class ReportProblemActivity extends AppCompatActivity {
}
