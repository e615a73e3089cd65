/*
 * Declares a screen that adds nothing to AppCompatActivity; tapping the notification opens it.
 */
package com.ralvilor;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
}
