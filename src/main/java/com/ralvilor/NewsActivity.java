/*
 * Declares a screen that adds nothing to AppCompatActivity; the news tile starts it.
 */
package com.ralvilor;

import androidx.appcompat.app.AppCompatActivity;

public class NewsActivity extends AppCompatActivity {
}
