package com.bratera.chat.chat.presentation.customview
