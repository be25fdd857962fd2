/*
 * Shows the app name and a version line built from AppConfigInfo on the about screen.
 */
package com.zaltabex.module_home.wode;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.databinding.ActivityGYWMBinding;

/**
 * About screen: the app's name and version.
 */
public class GYWMActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGYWMBinding binding = ActivityGYWMBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.appName.setText(AppConfigInfo.APP_NAME);
        binding.appVersion.setText(getString(R.string.wode_version, AppConfigInfo.VERSION_NAME));
        binding.gywmIvBack.setOnClickListener(v -> finish());
    }
}
