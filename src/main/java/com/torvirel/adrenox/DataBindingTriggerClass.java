package com.torvirel.adrenox;

import androidx.databinding.BindingBuildInfo;

// Marker class whose annotation triggers the data binding build step
@BindingBuildInfo
public class DataBindingTriggerClass {}
