package com.lanviren.data

/** The model a list row shows. */
interface ItemModel
