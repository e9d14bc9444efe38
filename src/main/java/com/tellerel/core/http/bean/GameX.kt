/*
 * Serializable class with no properties, so its instances carry no data.
 */
package com.tellerel.core.http.bean

import java.io.Serializable

class GameX:Serializable
