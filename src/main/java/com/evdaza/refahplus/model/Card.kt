/*
 * Room entity for a saved card, keyed by a caller-given id; a unique index stops two rows sharing
 * a cardNumber.
 */
package com.evdaza.refahplus.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(
    indices = [Index(value = ["cardNumber"], unique = true)]
)
data class Card(

    @PrimaryKey
    var id: Int,

    var cardNumber: String,

    var aliasName: String,

    var expireDate: String,
) : Serializable
