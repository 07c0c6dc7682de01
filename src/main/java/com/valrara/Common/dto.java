/*
 * Plain holder for one download row, with a getter and a setter for each field and no checks.
 */
package com.valrara.Common;

/**
 * One row of a download in progress.
 */
public class dto {

    /**
     * All five values are strings, sizes and percentage included, so any arithmetic needs parsing
     * first. Each field reads null until its setter is called.
     */
    private String fileName;
    private String downloadFlag;
    private String fileSize;
    private String percentageComplete;
    private String totalBytesRead;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getDownloadFlag() {
        return downloadFlag;
    }

    public void setDownloadFlag(String downloadFlag) {
        this.downloadFlag = downloadFlag;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getPercentageComplete() {
        return percentageComplete;
    }

    public void setPercentageComplete(String percentageComplete) {
        this.percentageComplete = percentageComplete;
    }

    public String getTotalBytesRead() {
        return totalBytesRead;
    }

    public void setTotalBytesRead(String totalBytesRead) {
        this.totalBytesRead = totalBytesRead;
    }
}
