package com.lanviren.core.items

/** A row that shows a button. */
interface ButtonItem
