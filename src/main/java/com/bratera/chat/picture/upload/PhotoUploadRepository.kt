/*
 * Declares one upload call that takes a PhotoMessage and returns a Flow of UploadDomainData
 * wrapping a SentPhotoTempID.
 */
package com.bratera.chat.picture.upload

import com.bratera.chat.base.UploadDomainData
import kotlinx.coroutines.flow.Flow

interface PhotoUploadRepository {

    fun uploadAndSendPhotoMessage(photoMessage: PhotoMessage) : Flow<UploadDomainData<SentPhotoTempID>>
}
